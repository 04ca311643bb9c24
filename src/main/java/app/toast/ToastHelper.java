/*
 * Static entry point to one ToastScheduler. init must run first: scheduler is null until then, and
 * show would throw.
 */
package app.toast;

import android.app.Application;

import androidx.annotation.StringRes;

/**
 * App-wide toasts, callable from any thread once {@link #init} ran.
 */
public final class ToastHelper {

    public static ToastScheduler scheduler;

    public static void init(Application application) {
        scheduler = new ToastScheduler(application);
    }

    public static void show(@StringRes int id) {
        // The text is resolved through the application context.
        show(scheduler.application.getString(id));
    }

    public static void show(CharSequence text) {
        scheduler.show(text);
    }

    public static void showText(String text) {
        show(text);
    }
}
