/*
 * Checks how ImagePreviewActivity chooses its page indicator from the size of the "picPreview"
 * list and its start page from "picIndex". It also checks that the screen closes on a tap or when
 * the list is empty. Each case builds a fresh activity through preview, so the cases share no
 * state.
 */
package com.zenlavel.yunjiwan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ImagePreviewActivityTest {

    /**
     * Builds count image URLs on port 9 of the loopback address. setup() takes the activity
     * through create, start and resume before handing it back, so the views are already bound when
     * the asserts read them.
     */
    private static ImagePreviewActivity preview(int count, int index) {
        ArrayList<String> images = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            images.add("http://127.0.0.1:9/wallpaper/" + i + ".png");
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity.class)
                .putStringArrayListExtra("picPreview", images).putExtra("picIndex", index);
        return Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
    }

    @Test
    public void indicatorsByImageCountAndClosing() {
        ImagePreviewActivity one = preview(1, 0);
        assertEquals(View.GONE, one.indicator.getVisibility());
        assertEquals(View.GONE, one.indicatorText.getVisibility());
        assertEquals(View.GONE, one.wallpaperButton.getVisibility());
        // With a single image there are neither dots, counter nor wallpaper button, and a tap on
        // the only page finishes the screen.
        one.pager.getChildAt(0).performClick();
        assertTrue(one.isFinishing());

        // With three images the indicator holds one child per image, and the pager opens on index
        // 2 as "picIndex" asks.
        ImagePreviewActivity three = preview(3, 2);
        assertEquals(View.VISIBLE, three.indicator.getVisibility());
        assertEquals(3, three.indicator.getChildCount());
        assertEquals(View.GONE, three.indicatorText.getVisibility());
        assertEquals(2, three.pager.getCurrentItem());

        // With twelve images the dots give way to a text counter that counts from one. Start index
        // 4 reads "5/12", and moving to the last index, 11, reads "12/12".
        ImagePreviewActivity twelve = preview(12, 4);
        assertEquals(View.GONE, twelve.indicator.getVisibility());
        assertEquals(View.VISIBLE, twelve.indicatorText.getVisibility());
        assertEquals("5/12", twelve.indicatorText.getText().toString());
        twelve.pager.setCurrentItem(11);
        assertEquals("12/12", twelve.indicatorText.getText().toString());

        // An empty list finishes the screen during setup.
        assertTrue(preview(0, 0).isFinishing());
    }
}
