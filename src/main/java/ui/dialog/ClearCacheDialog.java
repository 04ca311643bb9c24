/*
 * Centred confirmation dialog that can be cancelled by back press or an outside touch. Each of the
 * two buttons reports to the optional ClearCacheConfirmListener: true for the confirm button and
 * false for the cancel button. The dialog does not dismiss itself here, so the listener is
 * expected to do it.
 */
package ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.base.BaseDialog;
import app.weather.callback.ClearCacheConfirmListener;

import com.zhengjieweather.app.R;

/**
 * 清除缓存弹窗
 */
public final class ClearCacheDialog extends BaseDialog.Builder<ClearCacheDialog> implements View.OnClickListener {
    public final TextView sureButton, cancelButton;
    public ClearCacheConfirmListener listener;

    public ClearCacheDialog(Context context) {
        super(context);

        setContentView(R.layout.dialog_clear_cache_tip);
        setAnimationStyle(R.style.ScaleAnimStyle);
        setGravity(Gravity.CENTER);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        sureButton = findViewById(R.id.tv_sure);
        cancelButton = findViewById(R.id.tv_cancel);
        setOnClickListener(this, sureButton, cancelButton);
    }

    /**
     * Clicks are ignored when no listener is set.
     */
    @Override
    public void onClick(View v) {
        if (v == sureButton) {
            if (listener != null) {
                listener.onClearCacheConfirm(dialog, true);
            }
        } else if (v == cancelButton) {
            if (listener != null) {
                listener.onClearCacheConfirm(dialog, false);
            }
        }
    }
}
