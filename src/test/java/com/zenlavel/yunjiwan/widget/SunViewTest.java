package com.zenlavel.yunjiwan.widget;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SunViewTest {

    @Test
    public void ratioIsZeroUntilRiseAndOneFromSet() {
        SunView sun = new SunView(RuntimeEnvironment.getApplication());
        assertEquals(0f, ratio(sun, "06:44", "16:52", "03:10"), 0);
        assertEquals(0f, ratio(sun, "06:44", "16:52", "06:30"), 0);
        assertEquals(0f, ratio(sun, "06:44", "16:52", "06:44"), 0);
        assertEquals(0.01f, ratio(sun, "06:44", "16:52", "06:50"), 0);
        assertEquals(1f, ratio(sun, "06:44", "16:52", "16:52"), 0);
        assertEquals(1f, ratio(sun, "06:44", "16:52", "16:58"), 0);
        assertEquals(1f, ratio(sun, "06:44", "16:52", "23:59"), 0);
        // Tonight's moon sets tomorrow: its arc runs over midnight, and before its rise it is not up yet.
        sun.isDay = false;
        assertEquals(0f, ratio(sun, "20:00", "06:00", "02:00"), 0);
        assertEquals(0f, ratio(sun, "20:00", "06:00", "20:00"), 0);
        assertEquals(0.3f, ratio(sun, "20:00", "06:00", "23:00"), 0);
    }

    private static float ratio(SunView view, String rise, String set, String now) {
        view.setSunTimes(rise, set, now);
        return view.ratio;
    }
}
