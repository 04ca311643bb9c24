/*
 * Robolectric tests of the wallpaper screens against the local server that ServerRule provides.
 * The first test follows one path end to end. It reads the second wallpaper's url from the server,
 * taps that row in WallpaperActivity, and opens ImagePreviewActivity from the intent the tap
 * started. It then presses the wallpaper button and checks both the stored MMKV value and the
 * image Coil loads into a HomeActivity built at the start. The second test feeds an error answer
 * to WallpaperListCallback and checks the toast.
 */
package com.zenlavel.yunjiwan.ui.activity;

import static com.zenlavel.yunjiwan.ui.activity.AirQualityActivityTest.fetch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.zenlavel.yunjiwan.ServerRule;
import com.zenlavel.yunjiwan.helper.MMKVUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.weather.adapter.WallpaperAdapter;
import app.weather.callback.WallpaperListCallback;
import coil.request.ImageResult;
import coil.request.ViewTargetRequestManager;

@RunWith(RobolectricTestRunner.class)
public class WallpaperActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    /** The data of the last request Coil completed for the view (Coil keeps it in the view's request manager). */
    private static Object requested(ImageView view) {
        try {
            // Coil's helper is in a class whose name starts with a hyphen, which Java source
            // cannot name, so it is looked up and called by reflection; the null receiver works
            // because the method is static.
            ViewTargetRequestManager manager = (ViewTargetRequestManager) Class.forName("coil.util.-Utils")
                    .getMethod("getRequestManager", View.class).invoke(null, view);
            ImageResult result = manager.getResult();
            // Null until Coil has finished a request for this view, so the idleUntil predicate
            // below keeps waiting instead of failing.
            return result == null ? null : result.getRequest().getData();
        } catch (ReflectiveOperationException e) {
            // Wrapping the checked reflection exception in an error lets this helper run inside a
            // lambda and still fail the test.
            throw new AssertionError(e);
        }
    }

    @Test
    public void setsTheSecondWallpaperAsHomeBackground() throws Exception {
        ServerRule.placeDevice(39.96, 116.30);
        // HomeActivity is built first and kept, so the last check can see whether setting a
        // wallpaper reaches a home screen that already exists.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Index 1 is the second wallpaper of the same 30-item hot list, matching adapter position
        // 1 and the 2/30 indicator below.
        String url = fetch(server, "v1/vertical/vertical?limit=30&skip=0&adult=false&first=0&order=hot")
                .getJSONObject("res").getJSONArray("vertical").getJSONObject(1).getString("img");

        WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        // The list arrives from the server, so the test waits until position 1 has a bound view
        // holder before clicking it.
        assertTrue(ServerRule.idleUntil(() -> activity.rv.findViewHolderForAdapterPosition(1) != null));
        ((WallpaperAdapter.WallpaperViewHolder) activity.rv.findViewHolderForAdapterPosition(1)).itemLayout.performClick();
        // Robolectric records the started intent without launching anything, so the preview is
        // built from that intent by hand.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, preview.wallpaperButton.getVisibility());
        assertEquals("2/30", preview.indicatorText.getText().toString());

        // Pressing the button must close the preview and store the chosen url under the Wallpaper
        // key.
        preview.wallpaperButton.performClick();
        assertTrue(preview.isFinishing());
        assertEquals(url, MMKVUtils.get().getString("Wallpaper"));
        // Coil loads asynchronously, so the home background is polled until its last completed
        // request carries the stored url.
        assertTrue(ServerRule.idleUntil(() -> url.equals(requested(home.iv_bg))));
    }

    @Test
    public void aFailedListToastsLoadFailure() {
        WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        assertTrue(ServerRule.idleUntil(() -> activity.adapter.getItemCount() > 0));
        // A body with a nonzero code and a msg, delivered through onSucceed, must still be treated
        // as a failed load.
        new WallpaperListCallback(activity).onSucceed("{\"msg\":\"invalid parameter\",\"code\":1}");
        // Drains the main looper so any work the callback posted runs before the latest toast is
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals("数据加载失败", ShadowToast.getTextOfLatestToast());
    }
}
