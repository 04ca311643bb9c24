/*
 * Checks that losing the network shows the disconnect toast only while an activity is resumed:
 * there is no toast before any screen exists, one once MainActivity is set up, and none after it
 * pauses.
 */
package app.glue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.zenlavel.yunjiwan.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NetworkLostReceiverTest {

    /** Tells the callbacks the app registered that the network is gone. */
    private static String loseNetwork() {
        // Clearing the toasts first means that a null result shows this call raised no toast.
        ShadowToast.reset();
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            // Reports the current active network as lost to each registered callback, as the
            // system would.
            callback.onLost(manager.getActiveNetwork());
        }
        // Runs whatever the callbacks posted to the main thread, so any toast exists before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void losingTheNetworkHintsOnlyWhileAScreenIsResumed() {
        assertNull(loseNetwork());
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("网络连接已断开，请检查网络设置", loseNetwork());
        // The activity still exists after pausing, yet no hint may be shown.
        screen.pause();
        assertNull(loseNetwork());
    }
}
