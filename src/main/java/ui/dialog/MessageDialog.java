/*
 * Message variant of UiDialog that inserts a message layout into the shared container and dims the
 * background to half. Its own onClick replaces the parent's, so confirm and cancel go to
 * dialogListener rather than to the inherited privacy callback. create refuses to build until the
 * message text is set.
 */
package ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.base.BaseDialog;

import com.zhengjieweather.app.R;

public final class MessageDialog extends UiDialog<MessageDialog> {
    public final TextView messageView;

    public DialogListener dialogListener;

    public MessageDialog(Context context) {
        super(context);

        // Inserted at index 1, so it lands after the container's first existing child.
        container.addView(LayoutInflater.from(this.context).inflate(R.layout.layout_message_dialog, container, false), 1);
        dimAmount = 0.5F;
        // dimAmount covers dialogs created later, and a window that already exists is updated
        // straight away.
        if (hasWindow()) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setDimAmount(0.5F);
            }
        }
        messageView = findViewById(R.id.tv_message_message);
    }

    /**
     * When autoDismiss is true, the dialog is dismissed before the listener runs. Without a
     * listener, the click only dismisses.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_ui_confirm) {
            if (this.autoDismiss) {
                this.dismiss();
            }
            if (this.dialogListener != null) {
                this.dialogListener.onConfirm(dialog);
            }
        } else if (id == R.id.tv_ui_cancel) {
            if (this.autoDismiss) {
                this.dismiss();
            }
            if (this.dialogListener != null) {
                this.dialogListener.onCancel(dialog);
            }
        }
    }

    /**
     * An empty message makes create throw IllegalArgumentException, so setText on messageView has
     * to happen first.
     */
    @Override
    public BaseDialog create() {
        if ("".equals(messageView.getText().toString())) {
            throw new IllegalArgumentException("Dialog message not null");
        }
        return super.create();
    }
}
