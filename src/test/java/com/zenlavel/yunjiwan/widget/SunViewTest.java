/*
 * Robolectric tests of SunView's arc position and default size. setSunTimes takes rise, set and
 * current times as HH:mm strings and leaves the covered fraction of the arc in the ratio field.
 * That fraction is 0 up to and at rise, 1 from set onward, and proportional in between. With isDay
 * false the arc may cross midnight.
 */
package com.zenlavel.yunjiwan.widget;

import static org.junit.Assert.assertEquals;

import com.zenlavel.yunjiwan.helper.DensityUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class SunViewTest {

    @Test
    public void ratioIsZeroUntilRiseAndOneFromSet() {
        SunView sun = new SunView(RuntimeEnvironment.getApplication());
        assertEquals(0f, ratio(sun, "06:44", "16:52", "03:10"), 0);
        assertEquals(0f, ratio(sun, "06:44", "16:52", "06:30"), 0);
        assertEquals(0f, ratio(sun, "06:44", "16:52", "06:44"), 0);
        // 06:44 to 16:52 is 608 minutes and 06:50 is 6 of them, about 0.0099, yet exactly 0.01 is
        // expected, so the ratio is rounded to hundredths.
        assertEquals(0.01f, ratio(sun, "06:44", "16:52", "06:50"), 0);
        assertEquals(1f, ratio(sun, "06:44", "16:52", "16:52"), 0);
        assertEquals(1f, ratio(sun, "06:44", "16:52", "16:58"), 0);
        assertEquals(1f, ratio(sun, "06:44", "16:52", "23:59"), 0);
        // The moon sets the next morning: its arc runs over midnight, so at 02:00 it is 6 of its 10 hours
        // up; between its set and its rise it is not up.
        sun.isDay = false;
        assertEquals(0.6f, ratio(sun, "20:00", "06:00", "02:00"), 0);
        assertEquals(0f, ratio(sun, "20:00", "06:00", "10:00"), 0);
        // A current time equal to the moon's rise still counts as not up, as at sunrise above.
        assertEquals(0f, ratio(sun, "20:00", "06:00", "20:00"), 0);
        assertEquals(0.3f, ratio(sun, "20:00", "06:00", "23:00"), 0);
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void radiusWithoutAttributeIs130dp() {
        // At xxhdpi one dp is three pixels, so the expected value differs from a plain 130 and a
        // missed conversion would fail.
        assertEquals(DensityUtil.dp2px(RuntimeEnvironment.getApplication(), 130),
                new SunView(RuntimeEnvironment.getApplication()).radius);
    }

    /**
     * The same view is reused across calls, so an isDay value set earlier stays in force for later
     * checks.
     */
    private static float ratio(SunView view, String rise, String set, String now) {
        view.setSunTimes(rise, set, now);
        return view.ratio;
    }
}
