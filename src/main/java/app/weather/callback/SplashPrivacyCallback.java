package app.weather.callback;

import com.zenlavel.yunjiwan.ui.activity.SplashActivity;

import app.base.BaseDialog;

public final class SplashPrivacyCallback {
    public final SplashActivity.PermissionCallback parentCallback;
    public SplashPrivacyCallback(SplashActivity.PermissionCallback parentCallback) {
        this.parentCallback = parentCallback;
    }

    /**
     * Confirming closes the splash activity; declining asks for location permission.
     */
    public final void onPrivacyChoice(BaseDialog dialog, boolean confirm) {
        if (confirm) {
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
