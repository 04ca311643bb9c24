/*
 * Groups a static helper that takes a DialogListener together with a BaseDialog.
 */
package ui.dialog;

import app.base.BaseDialog;

public final class DialogUtils {

    public static void setDialogListener(DialogListener listener, BaseDialog dialog) {
    }
}
