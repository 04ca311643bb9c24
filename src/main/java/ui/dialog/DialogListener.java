/*
 * Callback with separate cancel and confirm methods, each given the BaseDialog involved.
 */
package ui.dialog;

import app.base.BaseDialog;

public interface DialogListener {
    void onCancel(BaseDialog dialog);

    void onConfirm(BaseDialog dialog);
}
