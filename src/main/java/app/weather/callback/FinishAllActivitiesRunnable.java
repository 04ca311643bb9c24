/*
 * Hides the main activity's dialog if it is showing, then finishes every activity tracked by
 * ActivityManager, in that order.
 */
package app.weather.callback;

import com.zenlavel.yunjiwan.helper.ActivityManager;
import com.zenlavel.yunjiwan.ui.activity.MainActivity;

public final class FinishAllActivitiesRunnable implements Runnable {
    public final MainActivity activity;
    public FinishAllActivitiesRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.isShowDialog()) {
            activity.hideDialog();
        }

        ActivityManager.getInstance().finishAllActivities();
    }
}
