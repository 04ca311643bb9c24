package lib.base.action;

import android.view.View;

import androidx.fragment.app.Fragment;

/** Sets one click listener on several views of a fragment */
public final class ClickHelper {

    /**
     * The ids are looked up in the fragment's view, so this works only once it exists.
     */
    public static void setOnClickListener(Fragment host, View.OnClickListener listener, int... ids) {
        // This is null before the view is created, and then any id makes the loop throw.
        View root = host.getView();
        for (int id : ids) {
            // Every id must be in this view. A missing one throws, and the ids after it get no
            // listener.
            root.findViewById(id).setOnClickListener(listener);
        }
    }

    /**
     * The views are used as given, so this overload does not need the fragment's view.
     */
    public static void setOnClickListener(Fragment host, View.OnClickListener listener, View... views) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }
}
