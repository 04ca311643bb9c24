package app.toast;

import android.app.Application;

import androidx.annotation.StringRes;

/**
 * App-wide toasts, callable from any thread once {@link #init} ran.
 */
public final class ToastHelper {

    public static ToastScheduler strategy;

    public static void init(Application application) {
        strategy = new ToastScheduler(application);
    }

    public static void show(@StringRes int id) {
        show(strategy.application.getString(id));
    }

    public static void show(CharSequence text) {
        strategy.show(text);
    }

    public static void showText(String text) {
        show(text);
    }
}
