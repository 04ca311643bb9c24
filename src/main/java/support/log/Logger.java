package support.log;

import android.util.Log;

/**
 * Debug log shared by the callbacks and helpers.
 */
public final class Logger {

    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void log(String msg) {
        // Logs at debug level, with one fixed tag for every message.
        Log.d(TAG, msg);
    }
}
