package app.weather.callback;

import com.zenlavel.yunjiwan.helper.MMKVUtils;
import com.zenlavel.yunjiwan.ui.activity.SplashActivity;

public final class PrivacyAgreeListener {
    public final SplashActivity activity;
    public PrivacyAgreeListener(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Agreeing saves the consent flag. Then, if fine location is already granted, the SDK starts
     * with the countdown; otherwise permission is requested.
     */
    public final void onPrivacyChoice(h.e.e_2 dialog, boolean confirm) {
        if (confirm) {
            // The dialog is dismissed on both branches before acting on the choice.
            if (dialog != null) {
                dialog.dismiss();
            }
            MMKVUtils.get().putBoolean("isAgreeYdnPrivacyProtocol", true);
            String[] permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
            if (h.j.a.h_2.d(activity, h.j.a.w.b(permissions))) {
                activity.initSdkAndStartCountDown();
            } else {
                activity.requestLocationPermission();
            }
        } else {
            if (dialog != null) {
                dialog.dismiss();
            }
            // Refusing closes the splash activity.
            activity.finish();
        }
    }
}
