package app.installed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.base.BaseDialog;

import ui.dialog.DialogListener;

import java.util.List;

/**
 * On confirm, opens this app's details page in system settings; cancelling does nothing more.
 */
public final class AppSettingsDialogListener implements DialogListener {
    public final Activity activity;
    public final List packages;

    /**
     * Cancelling falls back to the shared default behaviour of the dialog listener: nothing beyond
     * the dialog closing.
     */
    @Override
    public void onCancel(BaseDialog baseDialog) {
    }

    /**
     * Confirming builds an intent from the activity and launches it with request code 1025.
     * Results for that code come back under 1025.
     */
    @Override
    public final void onConfirm(BaseDialog baseDialog) {
        // The app's settings page, where the permissions in the list can be granted
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));

        // The result arrives in the activity's onActivityResult, so the activity must handle
        // request code 1025.
        activity.startActivityForResult(intent, 1025);
    }

    public AppSettingsDialogListener(Activity activity, List packages) {
        this.activity = activity;
        this.packages = packages;
    }
}
