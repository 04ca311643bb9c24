/*
 * Starts the given activity class with an explicit Intent built from the fragment's context, so
 * the fragment must be attached.
 */
package lib.base.action;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/** Starts screens from a fragment */
public final class ActivityHelper {

    public static void startActivity(Fragment host, Class<? extends Activity> cls) {
        host.startActivity(new Intent(host.getContext(), cls));
    }
}
