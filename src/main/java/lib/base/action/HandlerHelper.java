package lib.base.action;

import android.os.SystemClock;

/**
 * Posts on {@link AppHandler#HANDLER} with the host as token, so the host can remove all it
 * posted at once.
 */
public final class HandlerHelper {

    /**
     * The delay counts uptime, which stops during deep sleep, rather than wall-clock time.
     */
    public static boolean postDelayed(Object host, Runnable r, long delayMillis) {
        return postAtTime(host, r, SystemClock.uptimeMillis() + delayMillis);
    }

    public static boolean postAtTime(Object host, Runnable r, long uptimeMillis) {
        // This returns false if the main looper is quitting. Passing the host as token lets
        // removeCallbacksAndMessages(host) drop these posts.
        return AppHandler.HANDLER.postAtTime(r, host, uptimeMillis);
    }
}
