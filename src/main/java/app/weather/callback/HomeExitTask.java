/*
 * Closes the app from the home screen. Any dialog still showing is hidden first, then every
 * activity tracked by the activity manager is finished.
 */
package app.weather.callback;

import com.zenlavel.yunjiwan.helper.ActivityManager;
import com.zenlavel.yunjiwan.ui.activity.HomeActivity;

public final class HomeExitTask implements Runnable {
    public final HomeActivity activity;


    @Override
    public final void run() {
        if (activity.isShowDialog()) {
            activity.hideDialog();
        }
        ActivityManager.getInstance().finishAllActivities();
    }

    public HomeExitTask(HomeActivity activity) {
        super();
        this.activity = activity;
    }
}
