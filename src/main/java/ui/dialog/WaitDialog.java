/*
 * Non-cancellable progress dialog with a toast-style animation and no background dimming; callers
 * put status text in messageView.
 */
package ui.dialog;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.base.BaseDialog;

import com.zhengjieweather.app.R;

public final class WaitDialog extends BaseDialog.Builder<WaitDialog> {
    public final TextView messageView;

    public WaitDialog(Context context) {
        super(context);

        setContentView(R.layout.layout_wait_dialog);
        setAnimationStyle(android.R.style.Animation_Toast);
        // The flag covers dialogs created later, and clearing FLAG_DIM_BEHIND removes dimming from
        // a window that already exists.
        dimEnabled = false;
        setCancelable(false);

        if (hasWindow()) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }


        messageView = findViewById(R.id.tv_wait_message);
    }
}
