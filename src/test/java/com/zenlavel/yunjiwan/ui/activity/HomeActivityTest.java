/*
 * Tests HomeActivity end to end under Robolectric against the ServerRule server. It covers
 * location, weather, air, life tips, the solar and lunar blocks, hourly and daily rows with their
 * dialogs, minute rain, the title while scrolling and the links to other screens. Expected values
 * are fetched from the same server paths with the helpers shared from AirQualityActivityTest.
 * Further tests cover a device without a position, a second local HttpServer that forwards only
 * reverse geocoding and answers everything else with a chosen body, and the double back press that
 * exits. The api.host property points the app at that second server, which is stopped after each
 * test.
 */
package com.zenlavel.yunjiwan.ui.activity;

import static com.zenlavel.yunjiwan.ui.activity.AirQualityActivityTest.fetch;
import static com.zenlavel.yunjiwan.ui.activity.AirQualityActivityTest.lookup;
import static com.zenlavel.yunjiwan.ui.activity.AirQualityActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.nlf.calendar.Lunar;
import com.sun.net.httpserver.HttpServer;
import com.zenlavel.yunjiwan.ServerRule;
import com.zhengjieweather.app.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Second server of locateWithWeatherAnswer; null until that helper runs, replaced on each
     * call.
     */
    private HttpServer other;

    @After
    public void stopOther() {
        // Stops at once; tests that never created it skip this.
        if (other != null) other.stop(0);
    }

    /**
     * Raw body as a UTF-8 string, so forwarded answers reach the app unchanged.
     */
    private String get(String base, String path) throws IOException {
        try (InputStream in = new URL(base + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void shows(String expected, TextView view) {
        assertEquals(expected, view.getText().toString());
    }

    /**
     * Advances shadow time by millis, running main-looper work that falls due within that time.
     */
    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Clicks the view; the intent it started, after checking its screen. */
    private static Intent opens(Activity activity, View view, Class<?> screen) {
        // getNextStartedActivity removes the intent it returns, so each call sees the intent of
        // its own click; a click that starts nothing gives null and fails on getComponent.
        view.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static HomeActivity openFilled() {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // All four lists must have rows, and both CO and temperature must have left the "--"
        // placeholder, so every answer has arrived.
        assertTrue(ServerRule.idleUntil(() -> a.lifeAdapter.getItemCount() > 0 && a.minuteAdapter.getItemCount() > 0
                && a.hourlyAdapter.getItemCount() > 0 && a.weatherAdapter.getItemCount() > 0
                && !"--".contentEquals(a.tvCo.getText()) && !"--".contentEquals(a.tv_temperature.getText())));
        // A further second of shadow time runs work posted after the data before views are read.
        idleFor(1000);
        return a;
    }

    @Test
    public void locatesAndShowsWhatTheServerComputedForThePlace() throws Exception {
        // A fixed position whose "lon,lat" lookup below yields the place expected.
        ServerRule.placeDevice(31.22, 121.54);
        HomeActivity a;
        JSONObject place, now, minutely, air;
        JSONArray hourly, daily, life;
        long minute;
        do { // the server's answers change by the minute: load again when one began while loading
            // Minutes since the epoch: 10:05:59 and 10:06:00 give different numbers, so a load
            // crossing that edge is repeated with a fresh activity and fresh answers.
            minute = System.currentTimeMillis() / 60_000;
            a = openFilled();
            // Reverse lookup takes longitude first, the reverse of placeDevice's argument order.
            place = lookup(server, "121.54,31.22");
            String query = "location=" + place.getString("id");
            now = fetch(server, "v7/weather/now?" + query).getJSONObject("now");
            // Minute rain is asked for by coordinates, not by id.
            minutely = fetch(server, "v7/minutely/5m?location=" + place.getString("lon") + "," + place.getString("lat"));
            hourly = fetch(server, "v7/weather/24h?" + query).getJSONArray("hourly");
            daily = fetch(server, "v7/weather/3d?" + query).getJSONArray("daily");
            air = fetch(server, "v7/air/now?" + query).getJSONObject("now");
            // Eight index types are requested; the eighth entry is compared with the eighth row
            // below.
            life = fetch(server, "v7/indices/1d?type=1,2,3,5,6,8,9,10&" + query).getJSONArray("daily");
        } while (minute != System.currentTimeMillis() / 60_000);
        String city = place.getString("name");
        shows(city, a.tvCity);
        shows(now.getString("temp"), a.tv_temperature);
        // Labels are padded with five spaces and the scale gets a " 级" suffix.
        shows("风向     " + now.getString("windDir"), a.tv_wind_direction);
        shows("风力     " + now.getString("windScale") + " 级", a.tv_wind_power);
        shows(now.getString("text"), a.tv_info);
        JSONObject today = daily.getJSONObject(0);
        // Today's high ends with "℃ / " so it reads together with the low beside it.
        shows(today.getString("tempMax") + "℃ / ", a.tv_temp_height);
        shows(today.getString("tempMin") + "℃", a.tv_temp_low);
        System.out.println(city + " " + a.tv_temperature.getText() + "℃ " + a.tv_info.getText() + " AQI " + a.rpbAqi.centreText);

        // Air gauge and pollutants; life tips.
        assertEquals(air.getString("aqi"), a.rpbAqi.centreText);
        assertEquals(air.getString("category"), a.rpbAqi.description);
        shows("空气 " + air.getString("category"), a.tv_air_info);
        TextView[] values = {a.tvPm10, a.tvPm25, a.tvNo2, a.tvSo2, a.tvO3, a.tvCo};
        String[] keys = {"pm10", "pm2p5", "no2", "so2", "o3", "co"};
        for (int i = 0; i < keys.length; i++) shows(air.getString(keys[i]), values[i]);
        // getChildCount counts rows laid out; all eight must be, so the row at index 7 exists.
        assertEquals(8, a.rv_life.getChildCount());
        JSONObject tip = life.getJSONObject(7);
        assertEquals("【" + tip.getString("name") + "】" + tip.getString("text"), text(a.rv_life.getChildAt(7), R.id.tv_content));

        // Solar and lunar blocks of today.
        LocalDate day = LocalDate.now();
        // getDayOfWeek runs from 1 for Monday to 7 for Sunday, so Wednesday, 3, picks the third
        // character.
        String week = "一二三四五六日".substring(day.getDayOfWeek().getValue() - 1, day.getDayOfWeek().getValue());
        shows("阳历\n" + day.getYear() + "年\n" + day.getMonthValue() + "月\n" + day.getDayOfMonth() + "日\n星期"
                + week, a.tv_solar);
        // Lunar text is built from the current date with the lunar calendar library; the day ends
        // in 号, not 日.
        Lunar lunar = Lunar.fromDate(new Date());
        shows("农历\n" + lunar.getYearInChinese() + "年\n" + lunar.getMonthInChinese() + "月\n"
                + lunar.getDayInChinese() + "号\n星期" + week, a.tv_lunar);

        // Hourly rows, and a tap opens that hour's dialog.
        JSONObject hour = hourly.getJSONObject(0);
        View row = a.rv_hourly.getChildAt(0);
        assertEquals(hour.getString("temp") + "℃", text(row, R.id.tv_temperature));
        // The time cell ends with a tab and HH:mm, characters 11 to 16 of fxTime.
        assertTrue(text(row, R.id.tv_time).endsWith("\t" + hour.getString("fxTime").substring(11, 16)));
        row.performClick();
        // The dialog's views are read through its window's decor view.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(hour.getString("temp") + "℃", text(dialog, R.id.tv_tem));
        assertEquals(hour.getString("text"), text(dialog, R.id.tv_cond_txt));

        // Three daily rows, and a tap opens that day's dialog.
        assertEquals(3, a.rv_weather.getChildCount());
        for (int i = 0; i < 3; i++) {
            View item = a.rv_weather.getChildAt(i);
            assertEquals(daily.getJSONObject(i).getString("tempMax") + "℃ / ", text(item, R.id.tv_temp_h));
            assertEquals(daily.getJSONObject(i).getString("tempMin") + "℃", text(item, R.id.tv_temp_l));
        }
        JSONObject last = daily.getJSONObject(2);
        a.rv_weather.getChildAt(2).performClick();
        dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The date text only has to begin with fxDate; more may follow.
        assertTrue(text(dialog, R.id.tv_datetime).startsWith(last.getString("fxDate")));
        assertEquals(last.getString("tempMax") + "℃", text(dialog, R.id.tv_tmp_max));

        // Minute rain: summary, and the rows shown while expanded.
        shows(minutely.getString("summary"), a.tv_precipitation);
        // The toggle completes over time, hence a second of shadow time before the label and list
        // are checked.
        a.tv_prec_more.performClick();
        idleFor(1000);
        shows("收起详情", a.tv_prec_more);
        assertEquals(View.VISIBLE, a.rv_minute.getVisibility());
        // Non-zero heights show the list was laid out, not only made visible.
        assertTrue(a.rv_minute.getHeight() > 0 && a.rv_minute.getChildAt(0).getHeight() > 0);
        JSONObject first = minutely.getJSONArray("minutely").getJSONObject(0);
        // A row shows the amount, two spaces, then 雪 for snow or 雨 for any other type.
        assertEquals(first.getString("precip") + "  " + ("snow".equals(first.getString("type")) ? "雪" : "雨"),
                text(a.rv_minute.getChildAt(0), R.id.tv_precip_info));
        a.tv_prec_more.performClick();
        idleFor(1000);
        shows("查看详情", a.tv_prec_more);
        assertEquals(View.GONE, a.rv_minute.getVisibility());

        // Scrolling past the header shows the city as title; back up, the app name.
        a.scrollView.scrollTo(0, a.laySlideArea.getMeasuredHeight() + 10);
        shows(city, a.tv_title);
        a.scrollView.scrollTo(0, 0);
        shows("正解天气", a.tv_title);

        // The links and the extras they pass.
        Intent intent = opens(a, a.tv_more_air, AirQualityActivity.class);
        // stationName is the place's adm2, the same value AirQualityActivityTest passes when it
        // opens that screen itself.
        assertEquals(place.getString("adm2"), intent.getStringExtra("stationName"));
        assertEquals(city, intent.getStringExtra("cityName"));
        intent = opens(a, a.tv_more_daily, MoreDailyActivity.class);
        assertEquals(place.getString("id"), intent.getStringExtra("cityId"));
        assertEquals(city, intent.getStringExtra("cityName"));
        // The daily screen is asked for seven days, though home lists three.
        assertEquals("7d", intent.getStringExtra("days"));
        intent = opens(a, a.tv_more_lifestyle, LifestyleActivity.class);
        assertEquals(place.getString("id"), intent.getStringExtra("locationId"));
        assertEquals(city, intent.getStringExtra("cityName"));
        opens(a, a.rl_set, SetActivity.class);
        opens(a, a.rl_map, MapWeatherActivity.class);
    }

    @Test
    public void withoutPositionOffersToRelocateAndTheTapLocatesAgain() throws Exception {
        // No position is placed before setup, so locating fails.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity a = controller.get();
        assertTrue(ServerRule.idleUntil(() -> "重新定位".contentEquals(a.tvCity.getText())));
        // The toast asks the user to turn on location and locate again.
        assertEquals("未获取到定位信息！请确保开启手机定位，再重新定位。", ShadowToast.getTextOfLatestToast());
        ServerRule.placeDevice(39.96, 116.30);
        // Tapping the relocate text locates again, now with a position.
        a.tvCity.performClick();
        assertTrue(ServerRule.idleUntil(() -> !"--".contentEquals(a.tv_temperature.getText())));
        shows(lookup(server, "116.30,39.96").getString("name"), a.tvCity);

        // A fix still on its way when the screen is left no longer reaches it.
        String district = a.district;
        // A new position is placed and locating starts, then the activity is destroyed before the
        // fix can arrive.
        ServerRule.placeDevice(39.92, 116.49);
        a.startLocation();
        controller.destroy();
        // 1.5 s of wall time gives a late fix its chance to arrive.
        long end = System.currentTimeMillis() + 1500;
        ServerRule.idleUntil(() -> System.currentTimeMillis() > end);
        // The district is unchanged, so the late fix was dropped.
        assertEquals(district, a.district);
    }

    /** Via a server that passes reverse geocoding on and answers other paths with body (null: drops them). */
    private HomeActivity locateWithWeatherAnswer(String body) throws IOException {
        // Each call replaces any earlier second server.
        if (other != null) other.stop(0);
        // Port 0 lets the system choose a free port, read back below through getAddress.
        other = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        other.createContext("/", ex -> {
            // The leading slash is dropped so the path can be appended to the rule server's base
            // URL.
            String uri = ex.getRequestURI().toString().substring(1);
            // Reverse geocoding is forwarded so locating succeeds; every other path gets body, or
            // no answer when body is null.
            byte[] out = uri.startsWith("reverse_geocoding") ? get(server.server.baseUrl(), uri).getBytes(StandardCharsets.UTF_8)
                    : body == null ? null : body.getBytes(StandardCharsets.UTF_8);
            // With no headers sent, close() ends the exchange without an HTTP answer.
            if (out != null) {
                ex.sendResponseHeaders(200, out.length);
                ex.getResponseBody().write(out);
            }
            ex.close();
        });
        other.start();
        // The trailing slash matches the slash stripped from request paths above.
        System.setProperty("api.host", "http://127.0.0.1:" + other.getAddress().getPort() + "/");
        // Reset so each call's check sees only toasts from this load.
        ShadowToast.reset();
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The wait dialog opens with the district found and closes on the lookup's answer.
        assertTrue(ServerRule.idleUntil(() -> a.waitDialog != null && !a.isShowDialog()));
        return a;
    }

    @Test
    public void errorAnswersChangeNothingOrToast() throws IOException {
        ServerRule.placeDevice(39.96, 116.30);
        // A JSON 404 code leaves the placeholders and shows no toast.
        HomeActivity a = locateWithWeatherAnswer("{\"code\":\"404\"}");
        shows("定位中", a.tvCity);
        shows("--", a.tv_temperature);
        assertNull(ShadowToast.getTextOfLatestToast());
        // A body that is not JSON gives the data-error toast.
        locateWithWeatherAnswer("<html>busy</html>");
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast());
        // No answer at all gives the network-unavailable toast.
        locateWithWeatherAnswer(null);
        assertEquals("当前网络不可用,请检查您的网络连接", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOnceHintsAndTwiceWithinTheIntervalFinishesEveryActivity() {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A second open activity shows that the exit finishes more than home.
        Activity other = Robolectric.buildActivity(SetActivity.class).setup().get();
        idleFor(2000);
        a.onBackPressed();
        idleFor(1600);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // 1600 ms after the first press its interval has passed, so this press only hints again.
        a.onBackPressed();
        idleFor(400);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // Only 400 ms after the last press, inside the interval, so home and the other activity
        // both finish.
        a.onBackPressed();
        idleFor(400);
        assertTrue(a.isFinishing());
        assertTrue(other.isFinishing());
    }
}
