/*
 * Link listener for the privacy-policy title in ProtocolDialog. It opens BrowserActivity, using
 * the dialog's context, with the title 隐私政策.
 */
package ui.dialog;

import com.zenlavel.yunjiwan.base.Constant;
import com.zenlavel.yunjiwan.ui.activity.BrowserActivity;
import com.zenlavel.yunjiwan.widget.CssTextView;

public final class PolicyLinkListener implements CssTextView.OnLinkClickListener {
    public final ProtocolDialog dialog;

    @Override
    public final void onLinkClick(String text) {
        BrowserActivity.start(dialog.context, "隐私政策", Constant.Privacy);
    }

    public PolicyLinkListener(ProtocolDialog dialog) {
        this.dialog = dialog;
    }
}
