/*
 * Cancels and shows toasts through the shared ToastHelper scheduler.
 */
package app.titlebar;

import android.os.SystemClock;

import app.toast.ToastHelper;
import app.toast.ToastScheduler;

/** 提示相关的辅助方法 */
public final class ToastActions {

  public static void cancelToast(ViewMarker host) {
    ToastScheduler scheduler = ToastHelper.scheduler;
    // Clearing every pending task tagged with the scheduler token first leaves only the CancelTask
    // posted next, under the same token, to run at the current uptime.
    ToastScheduler.mainHandler.removeCallbacksAndMessages(scheduler.token);
    ToastScheduler.mainHandler.postAtTime(scheduler.new CancelTask(), scheduler.token, SystemClock.uptimeMillis());
  }

  public static void showToast(ViewMarker host, Object message) {
    // A null message is shown as the text "null".
    ToastHelper.showText(message != null ? message.toString() : "null");
  }
}
