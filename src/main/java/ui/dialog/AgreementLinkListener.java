/*
 * Link listener for the user-agreement title in ProtocolDialog. It opens BrowserActivity, using
 * the dialog's context, with the title 用户协议.
 */
package ui.dialog;

import com.zenlavel.yunjiwan.base.Constant;
import com.zenlavel.yunjiwan.ui.activity.BrowserActivity;
import com.zenlavel.yunjiwan.widget.CssTextView;

public final class AgreementLinkListener implements CssTextView.OnLinkClickListener {
    public final ProtocolDialog dialog;

    @Override
    public final void onLinkClick(String text) {
        BrowserActivity.start(dialog.context, "用户协议", Constant.Privacy);
    }

    public AgreementLinkListener(ProtocolDialog dialog) {
        this.dialog = dialog;
    }
}
