package app.weather.callback;

import com.zenlavel.yunjiwan.ui.activity.SplashActivity;

import app.base.BaseDialog;

public final class SplashPrivacyCallback {
    public final SplashActivity.PermissionCallback parentCallback;
    public SplashPrivacyCallback(SplashActivity.PermissionCallback parentCallback) {
        this.parentCallback = parentCallback;
    }

    /**
     * The permission dialog passes true for its cancel button, which closes the splash activity,
     * and false for confirm, which asks for location permission again.
     */
    public final void onPrivacyChoice(BaseDialog dialog, boolean cancel) {
        if (cancel) {
            parentCallback.activity.finish();
        } else {
            parentCallback.activity.requestLocationPermission();
        }
        // The dialog is dismissed after either choice.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
