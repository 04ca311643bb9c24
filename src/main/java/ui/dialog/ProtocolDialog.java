/*
 * Centred privacy-terms dialog that can be closed neither by back press nor by an outside touch,
 * so the user has to choose. The two bracketed titles in the content become clickable links that
 * open the browser screens. Refuse and agree report false and true to the optional
 * PrivacyAgreeListener, and the dialog does not dismiss itself.
 */
package ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.base.BaseDialog;
import app.weather.callback.PrivacyAgreeListener;

import com.zenlavel.yunjiwan.widget.CssTextView;
import com.zhengjieweather.app.R;

public final class ProtocolDialog extends BaseDialog.Builder<ProtocolDialog> implements View.OnClickListener {
    public final TextView agreeButton;
    public final TextView refuseButton;
    public final CssTextView contentView;
    public PrivacyAgreeListener listener;

    public ProtocolDialog(Context context) {
        super(context);

        setContentView(R.layout.dialog_protocol_terms);
        setAnimationStyle(R.style.ScaleAnimStyle);
        setGravity(Gravity.CENTER);
        setCancelable(false);
        dimAmount = 0.5F;
        // A window that already exists gets the half dim at once; dimAmount covers a window
        // created later.
        if (hasWindow()) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setDimAmount(0.5F);
            }
        }
        setCanceledOnTouchOutside(false);


        agreeButton = findViewById(R.id.tv_agree);
        refuseButton = findViewById(R.id.tv_refuse);
        contentView = findViewById(R.id.tv_content);

        // Both link titles use the same colour and are not underlined.
        contentView.addClickableText("《用户协议》", new AgreementLinkListener(this), false, ContextCompat.getColor(this.context, R.color.CF0B83D));
        contentView.addClickableText("《隐私政策》", new PolicyLinkListener(this), false, ContextCompat.getColor(this.context, R.color.CF0B83D));

        setOnClickListener(this, refuseButton, agreeButton);
    }

    /**
     * Clicks are ignored until a listener is assigned.
     */
    @Override
    public void onClick(View v) {
        if (v == refuseButton) {
            if (listener != null) {
                listener.onPrivacyChoice(this.dialog, false);
            }
        } else if (v == agreeButton) {
            if (listener != null) {
                listener.onPrivacyChoice(this.dialog, true);
            }
        }
    }
}
