package com.zenlavel.yunjiwan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenlavel.yunjiwan.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void locatesAndShowsTheDistrictWeather() {
        ServerRule.placeDevice(39.96, 116.30);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(ServerRule.idleUntil(() -> activity.tv_temperature.getText().length() > 0
                && activity.lifeAdapter.getItemCount() > 0));
        assertEquals("海淀", activity.tvCity.getText().toString());
        System.out.println("temp=" + activity.tv_temperature.getText() + " wind=" + activity.tv_wind_direction.getText()
                + " info=" + activity.tv_info.getText() + " hi=" + activity.tv_temp_height.getText());
    }
}
