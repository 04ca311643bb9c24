/*
 * Checks MoreDailyActivity. open builds the intent through the activity's own start method. The
 * first test compares seven rows with the server's 7d answer for a place. The second shows that an
 * unknown id leaves the list empty without a toast. MoreDailyCallback, fed JSON directly, keeps an
 * empty list on code 200 and toasts "数据异常" when the code is missing.
 */
package com.zenlavel.yunjiwan.ui.activity;

import static com.zenlavel.yunjiwan.ui.activity.AirQualityActivityTest.fetch;
import static com.zenlavel.yunjiwan.ui.activity.AirQualityActivityTest.lookup;
import static com.zenlavel.yunjiwan.ui.activity.AirQualityActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenlavel.yunjiwan.ServerRule;
import com.zhengjieweather.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.weather.callback.MoreDailyCallback;

@RunWith(RobolectricTestRunner.class)
public class MoreDailyActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    /** Starts the screen as HomeActivity.onClick does for tv_more_daily. */
    private static MoreDailyActivity open(String cityId, String cityName) {
        // start is called on the application with "7d". The intent it launches is taken from the
        // application's shadow, so the screen receives exactly the extras start writes.
        Application app = RuntimeEnvironment.getApplication();
        MoreDailyActivity.start(app, cityId, cityName, "7d");
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(MoreDailyActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheSevenDaysOfTheCity() throws Exception {
        JSONObject place = lookup(server, "西安");
        MoreDailyActivity a = open(place.getString("id"), place.getString("name"));
        assertTrue(ServerRule.idleUntil(() -> a.adapter.getItemCount() > 0));
        assertEquals("西安", a.getTitleBar().titleView.getText().toString());

        JSONArray days = fetch(server, "v7/weather/7d?location=" + place.getString("id")).getJSONArray("daily");
        assertEquals(7, days.size());
        assertEquals(7, a.adapter.getItemCount());
        // Each row is checked against the answer's day at the same position.
        for (int i = 0; i < 7; i++) {
            JSONObject day = days.getJSONObject(i);
            // fxDate has the form yyyy-MM-dd; dropping the first five characters and swapping
            // dashes for slashes gives the MM/dd shown.
            assertEquals(day.getString("fxDate").substring(5).replace('-', '/'), text(a.rv, i, R.id.tv_date));
            assertEquals(day.getString("tempMax") + "°", text(a.rv, i, R.id.tv_temp_max));
            assertEquals(day.getString("tempMin") + "°", text(a.rv, i, R.id.tv_temp_min));
            assertEquals(day.getString("textDay"), text(a.rv, i, R.id.tv_weather_state_d));
            assertEquals(day.getString("humidity") + "%", text(a.rv, i, R.id.tv_humidity));
        }
    }

    @Test
    public void unknownCityShowsNothingAndBrokenAnswersToast() {
        MoreDailyActivity a = open("999999999", "无此地");
        // There is no condition to wait for here, so idleUntil runs for three seconds of wall
        // time, which gives the unknown id's answer time to arrive.
        long end = System.currentTimeMillis() + 3000;
        ServerRule.idleUntil(() -> System.currentTimeMillis() > end);
        assertEquals(0, a.adapter.getItemCount());
        assertNull(ShadowToast.getTextOfLatestToast());

        // Code "200" with no days leaves the adapter empty and shows no toast.
        new MoreDailyCallback(a).onSucceed("{\"code\":\"200\",\"daily\":[]}");
        assertEquals(0, a.adapter.getItemCount());
        // An answer with no code field is reported with the "数据异常" toast.
        new MoreDailyCallback(a).onSucceed("{\"daily\":[]}");
        ServerRule.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast());
    }
}
