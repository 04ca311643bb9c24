/*
 * Handles the privacy dialog on the splash screen. On agreement it saves consent, then either
 * starts the SDK and countdown if fine location is already granted, or asks for that permission.
 * On refusal it closes the splash activity. The dialog, which may be null, is dismissed in both
 * cases.
 */
package app.weather.callback;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.zenlavel.yunjiwan.helper.MMKVUtils;
import com.zenlavel.yunjiwan.ui.activity.SplashActivity;

import app.base.BaseDialog;

public final class PrivacyAgreeListener {
    public final SplashActivity activity;
    public PrivacyAgreeListener(SplashActivity activity) {
        this.activity = activity;
    }

    public final void onPrivacyChoice(BaseDialog dialog, boolean confirm) {
        if (confirm) {
            if (dialog != null) {
                dialog.dismiss();
            }
            // The consent flag is written before the permission check, so it is stored whatever
            // the permission result is.
            MMKVUtils.get().putBoolean("isAgreeYdnPrivacyProtocol", true);
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                activity.initSdkAndStartCountDown();
            } else {
                activity.requestLocationPermission();
            }
        } else {
            if (dialog != null) {
                dialog.dismiss();
            }
            activity.finish();
        }
    }
}
