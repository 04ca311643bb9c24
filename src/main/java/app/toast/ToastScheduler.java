package app.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.Toast;

/**
 * Shows one toast at a time on the main thread; a new text replaces the one shown. Tasks are
 * posted with {@link #token}, so pending ones can be dropped together.
 */
public final class ToastScheduler {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Object token = new Object();
    public final Application application;
    /** The toast on screen, null when none. */
    public Toast toast;

    public ToastScheduler(Application application) {
        this.application = application;
    }

    public void show(CharSequence text) {
        // Drops pending show and cancel tasks, so when several texts arrive before the main thread
        // runs, only the last is shown.
        mainHandler.removeCallbacksAndMessages(token);
        // Due at the current uptime, so it runs as soon as the main thread gets to it; the token
        // lets the next call drop it.
        mainHandler.postAtTime(new ShowTask(text), token, SystemClock.uptimeMillis());
    }

    /** Shows a text, cancelling the toast before it. */
    public final class ShowTask implements Runnable {
        public final CharSequence text;

        public ShowTask(CharSequence text) {
            this.text = text;
        }

        @Override
        public void run() {
            if (toast != null) {
                toast.cancel();
            }
            // Built on the application context, so the toast keeps no activity alive.
            toast = Toast.makeText(application, text, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /** Cancels the toast on screen. */
    public final class CancelTask implements Runnable {
        @Override
        public void run() {
            if (toast != null) {
                toast.cancel();
                toast = null;
            }
        }
    }
}
