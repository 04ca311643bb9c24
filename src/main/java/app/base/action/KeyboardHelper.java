package app.base.action;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

/**
 * Soft keyboard actions of a screen (activity or fragment, passed as host) on one of its views;
 * a null view does nothing.
 */
public final class KeyboardHelper {

    /**
     * host is not read; the view supplies both the context and the target.
     */
    public static void showKeyboard(Object host, View view) {
        InputMethodManager manager = getManager(view);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(Object host, View view) {
        InputMethodManager manager = getManager(view);
        if (manager != null) {
            // Flags 0 hide the keyboard no matter how it was shown.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void toggleSoftInput(Object host, View view) {
        InputMethodManager manager = getManager(view);
        if (manager != null) {
            // Acts on the whole input method; the view only serves to reach the manager.
            manager.toggleSoftInput(0, 0);
        }
    }

    private static InputMethodManager getManager(View view) {
        // A null view yields no manager, so each action does nothing.
        return view == null ? null : ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
    }
}
