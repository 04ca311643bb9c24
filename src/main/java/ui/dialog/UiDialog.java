/*
 * Base builder for the standard title, content and two-button dialog. Subclasses add content into
 * container and can replace the click handling. It uses the iOS-style animation and centred
 * gravity, and wires both buttons to onClick.
 */
package ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;

import app.base.BaseDialog;
import app.weather.callback.SplashPrivacyCallback;

import com.widget.view.SmartTextView;
import com.zhengjieweather.app.R;

/**
 * The self-referencing type parameter lets the setters return the concrete subclass, so calls can
 * be chained.
 */
public class UiDialog<B extends UiDialog<?>> extends BaseDialog.Builder<B> implements View.OnClickListener {
    /**
     * Read by subclasses such as MessageDialog to decide whether a button click dismisses the
     * dialog first.
     */
    public boolean autoDismiss = true;

    public final ViewGroup container;

    public final SmartTextView titleView;
    public final SmartTextView contentView;
    public final TextView cancelButton;
    public final View divider;
    public final TextView confirmButton;

    public SplashPrivacyCallback listener;

    public UiDialog(Context context) {
        super(context);
        setContentView(R.layout.layout_ui_dialog);
        setAnimationStyle(R.style.IOSAnimStyle);
        setGravity(Gravity.CENTER);

        container = findViewById(R.id.ll_ui_container);

        titleView = findViewById(R.id.tv_ui_title);
        contentView = findViewById(R.id.tv_content);
        cancelButton = findViewById(R.id.tv_ui_cancel);
        divider = findViewById(R.id.v_ui_line);
        confirmButton = findViewById(R.id.tv_ui_confirm);

        setOnClickListener(this, cancelButton, confirmButton);
    }

    /**
     * Goes through setCancelText, so the divider visibility is updated too.
     */
    public B setCancelTextRes(@StringRes int id) {
        setCancelText(context.getString(id));
        return (B) this;
    }

    /**
     * Sets the text directly; no other view depends on the confirm label.
     */
    public B setConfirmTextRes(@StringRes int id) {
        confirmButton.setText(context.getString(id));
        return (B) this;
    }

    /**
     * Both buttons report to the SplashPrivacyCallback with different boolean values and leave
     * dismissal to the callback. A click is ignored when no callback is set.
     */
    @Override
    public void onClick(View view) {
        if (view == cancelButton) {
            if (listener != null) {
                listener.onPrivacyChoice(this.dialog, true);
            }
        } else if (view == confirmButton) {
            if (listener != null) {
                listener.onPrivacyChoice(this.dialog, false);
            }
        }
    }

    /**
     * A null or empty label hides the divider with GONE, and any other text shows it.
     */
    public B setCancelText(CharSequence text) {
        cancelButton.setText(text);
        divider.setVisibility(text == null || "".equals(text.toString()) ? View.GONE : View.VISIBLE);
        return (B) this;
    }
}
