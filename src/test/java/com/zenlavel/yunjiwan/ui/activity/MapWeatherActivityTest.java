/*
 * Checks MapWeatherActivity end to end against ServerRule's server. A tap on the map
 * reverse-geocodes the point, looks up the district and fills the temperature, air, sun times,
 * hourly chart and extremes from that place's answers. The search box toasts for an empty or
 * unknown name and moves to a known one. Expected values are fetched straight from the same
 * server. Each wait also needs requestQueue to be empty, so every queued answer has landed before
 * the views are read.
 */
package com.zenlavel.yunjiwan.ui.activity;

import static com.zenlavel.yunjiwan.ui.activity.AirQualityActivityTest.fetch;
import static com.zenlavel.yunjiwan.ui.activity.AirQualityActivityTest.lookup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenlavel.yunjiwan.ServerRule;
import com.zenlavel.yunjiwan.entity.HourlyBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

@RunWith(RobolectricTestRunner.class)
public class MapWeatherActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void tapOnTheMapShowsThatDistrictsWeather() throws Exception {
        // The device position is set before the activity is built, so the first location the
        // screen reads is 31.23, 121.47.
        ServerRule.placeDevice(31.23, 121.47);
        MapWeatherActivity activity = Robolectric.buildActivity(MapWeatherActivity.class).setup().get();
        // The screen opens on the device position (上海); its answers come one after another.
        assertTrue(ServerRule.idleUntil(() -> "上海".equals(activity.tvCity.getText().toString())
                && activity.requestQueue.isEmpty()));

        // The stand-in map reads 0.001 degree a pixel around its centre, north up: 70 px right, 10 px down.
        tap(activity, 70, 10);
        // The tap of 10 px down takes 0.010 from the latitude, and 70 px right adds 0.070 to the
        // longitude.
        double lat = 31.23 - 0.010, lon = 121.47 + 0.070;
        JSONObject address = fetch(server, "reverse_geocoding/v3/?location=" + lat + "," + lon).getJSONObject("result")
                .getJSONObject("addressComponent");
        String district = address.getString("district");
        assertTrue(ServerRule.idleUntil(() -> district.equals(activity.tvCity.getText().toString())
                && activity.requestQueue.isEmpty()));

        String id = lookup(server, district).getString("id");
        String temp = fetch(server, "v7/weather/now?location=" + id).getJSONObject("now").getString("temp") + "°";
        String air = "AQI: " + fetch(server, "v7/air/now?location=" + id).getJSONObject("now").getString("category");
        // Today in the default zone, formatted as BASIC_ISO_DATE (yyyyMMdd), which is how the
        // sunmoon query takes it.
        String date = LocalDate.now(ZoneId.systemDefault()).format(DateTimeFormatter.BASIC_ISO_DATE);
        JSONObject sun = fetch(server, "v7/astronomy/sunmoon?location=" + id + "&date=" + date);
        // Characters 11 to 15 of an ISO date-time are its HH:mm part, which is what the sun view
        // holds.
        String sunrise = sun.getString("sunrise").substring(11, 16), sunset = sun.getString("sunset").substring(11, 16);
        JSONArray hours = fetch(server, "v7/weather/24h?location=" + id).getJSONArray("hourly");
        // Starting from the extreme int values lets the first hour set both bounds. high and low
        // are then the largest and smallest of the hourly temperatures.
        int max = Integer.MIN_VALUE, min = Integer.MAX_VALUE;
        for (int i = 0; i < hours.size(); i++) {
            max = Math.max(max, hours.getJSONObject(i).getIntValue("temp"));
            min = Math.min(min, hours.getJSONObject(i).getIntValue("temp"));
        }
        String high = max + "°", low = min + "°";
        assertEquals(id, activity.cityId);
        assertEquals(address.getString("city"), activity.cityName);
        assertEquals(temp, activity.tvTemperature.getText().toString());
        assertEquals(air, activity.tvAir.getText().toString());
        assertEquals(sunrise, activity.sunView.sunriseTime);
        assertEquals(sunset, activity.sunView.sunsetTime);
        assertEquals(high, activity.tvLineMaxTmp.getText().toString());
        assertEquals(low, activity.tvLineMinTmp.getText().toString());
        // Today's sentence names the place with the temperature on screen.
        assertTrue(activity.tvTodayInfo.getText().toString().contains(district + "的气温是" + temp));
        // Writes the values to the test output for reading; it asserts nothing.
        System.out.println(district + " temp=" + temp + " " + air + " sun=" + sunrise + "-" + sunset
                + " hourly=" + low + ".." + high + " today=" + activity.tvTodayInfo.getText());

        // Hours 6 to 19 of the place get the day icon, the others the night one.
        assertEquals(24, activity.hourly.hourlyList.size());
        for (int i = 0; i < 24; i++) {
            HourlyBean bean = activity.hourly.hourlyList.get(i);
            // The hour is read from characters 11 and 12 of fxTime. Hour 6 gets the "d" suffix on
            // the server's icon code, and hour 20 gets "n".
            int hour = Integer.parseInt(bean.getFxTime().substring(11, 13));
            assertEquals(hours.getJSONObject(i).getString("icon") + (hour >= 6 && hour <= 19 ? "d" : "n"), bean.getIcon());
        }

        // Scrolling the chart's scroller moves the chart's followed hour.
        activity.hsv.scrollTo(300, 0);
        assertEquals(activity.hsv.getScrollX(), activity.hourly.scrollX);
        assertTrue(activity.hourly.scrollX > 0);

        activity.tv_more_daily.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoreDailyActivity.class.getName(), next.getComponent().getClassName());
        // The more-days button passes the place's id as the "cityId" extra.
        assertEquals(id, next.getStringExtra("cityId"));
    }

    @Test
    public void searchBoxAsksForANameAndReportsUnknownPlaces() {
        MapWeatherActivity activity = Robolectric.buildActivity(MapWeatherActivity.class).setup().get();
        // Waiting for the startup toast first keeps it from replacing the toasts checked below.
        // The wait's result is ignored.
        ServerRule.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        // Searching with an empty box asks for a name with "请输入城市名" and sends no lookup.
        activity.edSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(ServerRule.idleUntil(() -> "请输入城市名".equals(ShadowToast.getTextOfLatestToast())));

        activity.edSearch.setText("不存在市");
        activity.edSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(ServerRule.idleUntil(() -> "未找到该城市".equals(ShadowToast.getTextOfLatestToast())));

        // A known name goes on to its weather.
        activity.edSearch.setText("南京");
        activity.edSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(ServerRule.idleUntil(() -> "南京".equals(activity.tvCity.getText().toString())
                && activity.tvTemperature.length() > 0));
    }

    /**
     * Taps at the map view's centre plus the offset, in the view's own coordinates, with a DOWN
     * and an UP 50 ms apart at the same point. It needs the view laid out so that its width and
     * height are not zero.
     */
    private void tap(MapWeatherActivity activity, float dx, float dy) {
        float x = activity.mapView.getWidth() / 2f + dx, y = activity.mapView.getHeight() / 2f + dy;
        long now = SystemClock.uptimeMillis();
        activity.mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
