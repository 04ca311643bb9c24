/*
 * Checks SetActivity's settings rows: the cache size label, the confirm dialog that clears the
 * cache, and the rows that open CommonCityActivity and WallpaperActivity. It also checks that the
 * title bar's left view finishes the screen.
 */
package com.zenlavel.yunjiwan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.zhengjieweather.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

    @Test
    public void showsAndClearsTheCacheAndOpensTheRows() throws IOException {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cached.bin");
        // The file is written before the activity opens, so the label measures it. 3000 bytes
        // divided by 1024 is 2.929..., shown as "2.93KB".
        Files.write(cached.toPath(), new byte[3000]);
        SetActivity activity = Robolectric.buildActivity(SetActivity.class).setup().get();
        assertEquals("2.93KB", activity.tv_cache.getText().toString());

        activity.rl_clear_cache.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel closes the dialog and leaves both the file and the label unchanged.
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("2.93KB", activity.tv_cache.getText().toString());

        activity.rl_clear_cache.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertFalse(cached.exists());
        // After confirming, the file is gone and the label reads "0.0Byte".
        assertEquals("0.0Byte", activity.tv_cache.getText().toString());

        activity.rl_common_city.performClick();
        assertEquals(CommonCityActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.rl_wallpaper.performClick();
        assertEquals(WallpaperActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.getTitleBar().leftView.performClick();
        assertTrue(activity.isFinishing());
    }
}
