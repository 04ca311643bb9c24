package app.installed;

import android.app.Activity;
import android.content.Intent;

import app.ui.dialog.DialogListener;
import app.ui.dialog.DialogListenerDefaults;

import h.e.e_2;
import h.j.a.a0;
import h.j.a.c;
import h.j.a.w;

import java.util.List;

public final class PackageShareCallback implements DialogListener {
    public final Activity activity;
    public final List packages;

    /**
     * Cancelling falls back to the shared default behaviour of the dialog listener.
     */
    @Override // app.ui.dialog.DialogListener
    public void onCancel(e_2 baseDialog) {
        DialogListenerDefaults.onCancel(this, baseDialog);
    }

    /**
     * Confirming builds an intent from the activity and package list and launches it with request
     * code 1025. Results for that code come back under 1025.
     */
    @Override // app.ui.dialog.DialogListener
    public final void onConfirm(e_2 baseDialog) {
        Activity activity;
        activity = this.activity;
        List packages = this.packages;
        Intent i = w.i(activity, packages);

        c.j(new a0(activity, null), i, 1025);
    }

    public PackageShareCallback(Activity activity, List packages) {
        this.activity = activity;
        this.packages = packages;
    }
}
