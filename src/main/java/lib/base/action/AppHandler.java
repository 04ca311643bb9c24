package lib.base.action;

import android.os.Handler;
import android.os.Looper;

/** Main-thread handler shared by all screens */
public final class AppHandler {

    /**
     * This handler is bound to the main looper, so everything posted to it runs on the UI thread.
     */
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());
}
