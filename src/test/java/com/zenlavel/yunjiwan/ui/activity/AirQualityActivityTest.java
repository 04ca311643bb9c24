/*
 * Drives AirQualityActivity under Robolectric against the ServerRule server and checks each shown
 * value against what the same server returns when the test fetches that path itself. The static
 * helpers fetch, lookup, row and text are shared with the other screen tests of this package
 * through static imports. The first test opens the screen with the extras HomeActivity passes and
 * waits for the page and wallpaper. It then compares the gauge, pollutants, update time, stations
 * and five-day rows, and swaps the wallpaper through an event. The second test feeds failing ids
 * and hand-made JSON straight into the screen and its callbacks.
 */
package com.zenlavel.yunjiwan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenlavel.yunjiwan.ServerRule;
import com.zenlavel.yunjiwan.base.Constant;
import com.zenlavel.yunjiwan.entity.EventMessage;
import com.zenlavel.yunjiwan.helper.EventBusUtils;
import com.zenlavel.yunjiwan.helper.MMKVUtils;
import com.zhengjieweather.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalTime;

import app.weather.callback.AirQualityFiveDayCallback;
import app.weather.callback.AirQualityLocationCallback;
import app.weather.callback.AirQualityNowCallback;

@RunWith(RobolectricTestRunner.class)
public class AirQualityActivityTest {

    /**
     * A fresh rule per test; its server supplies the base URL both for the screen and for the
     * expected answers.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /** The server's answer to a path: the expectation of this package's screen tests. */
    static JSONObject fetch(ServerRule rule, String path) throws Exception {
        // The path is appended to baseUrl as it stands, so callers pass it without a leading
        // slash; the try block closes the stream even when parsing throws.
        try (InputStream in = new URL(rule.server.baseUrl() + path).openStream()) {
            // The whole body is decoded as UTF-8 before parsing so Chinese names survive; a body
            // that is not JSON makes the parse throw and fails the test.
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** The place record of an exact name lookup, whose fields HomeActivity passes on. */
    static JSONObject lookup(ServerRule rule, String name) throws Exception {
        // The name is URL-encoded because it may be Chinese; index 0 of the location array is
        // taken, so an answer with no match throws instead of giving null.
        return fetch(rule, "v2/city/lookup?range=cn&mode=exact&location=" + URLEncoder.encode(name, "UTF-8"))
                .getJSONArray("location").getJSONObject(0);
    }

    /** True once the view shows a wallpaper from the server (180 px wide) other than the drawable given. */
    static boolean showsWallpaper(ImageView view, Drawable other) {
        // Drawables are compared by identity, so a new object counts even if it shows the same
        // picture; with other null, any non-null drawable 180 px wide passes.
        Drawable d = view.getDrawable();
        return d != other && d != null && d.getIntrinsicWidth() == 180;
    }

    /** The extras HomeActivity.onClick passes for tv_more_air once the district lookup filled them. */
    private AirQualityActivity open(String stationName, String cityName) {
        // setup() takes the activity through create, start and resume before it is returned.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AirQualityActivity.class)
                .putExtra("stationName", stationName).putExtra("cityName", cityName);
        return Robolectric.buildActivity(AirQualityActivity.class, intent).setup().get();
    }

    /** The item view at a position of a list, scrolled into view. */
    static View row(RecyclerView rv, int position) {
        // Scrolling first makes the list bind a holder for a row off screen; the holder is null
        // until layout has run, hence the wait before reading it.
        rv.scrollToPosition(position);
        ServerRule.idleUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The view is cast to TextView, so id must name a TextView inside root.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(RecyclerView rv, int position, int id) {
        return text(row(rv, position), id);
    }

    @Test
    public void showsStationAirAndFiveDaysOfTheLookedUpPlace() throws Exception {
        // The stored wallpaper key points at a server picture before the screen opens, so the
        // wallpaper wait below has something to load.
        MMKVUtils.get().putString("Wallpaper", server.server.baseUrl() + "wallpaper/2.png");
        // Opens the screen with the district's adm2 as the station and its own name as the city,
        // as HomeActivity does.
        JSONObject place = lookup(server, "海淀");
        String stationName = place.getString("adm2");
        AirQualityActivity a = open(stationName, place.getString("name"));
        // The visible page, the station adapter and the wallpaper come from separate answers, so
        // all three are awaited together.
        assertTrue(ServerRule.idleUntil(() -> a.scrollView.getVisibility() == View.VISIBLE
                && a.rvStation.getAdapter() != null && showsWallpaper(a.iv_bg, null)));
        // The title joins station and city with " - ".
        assertEquals(stationName + " - " + place.getString("name"), a.titlebar.titleView.getText().toString());

        // Air is asked for by the id of the station name, not of the district, so the expectation
        // needs a second lookup by adm2.
        String id = lookup(server, stationName).getString("id");
        JSONObject air = fetch(server, "v7/air/now?location=" + id);
        JSONObject now = air.getJSONObject("now");
        assertEquals(now.getString("aqi"), a.rpbAqi.centreText);
        assertEquals(now.getString("category"), a.rpbAqi.description);
        assertEquals(now.getString("pm10"), a.tvPm10.getText().toString());
        assertEquals(now.getString("pm2p5"), a.tvPm25.getText().toString());
        assertEquals(now.getString("no2"), a.tvNo2.getText().toString());
        assertEquals(now.getString("so2"), a.tvSo2.getText().toString());
        assertEquals(now.getString("o3"), a.tvO3.getText().toString());
        assertEquals(now.getString("co"), a.tvCo.getText().toString());
        // The bars hold the parsed float; zero tolerance works because both sides parse the same
        // string.
        assertEquals(now.getFloatValue("pm2p5"), a.progressPm25.value, 0);
        assertEquals(now.getFloatValue("co"), a.progressCo.value, 0);
        // The server stamps the minute it answers; the screen's request may have gone out the minute before.
        LocalTime updated = LocalTime.parse(air.getString("updateTime").substring(11, 16));
        String shown = a.tvOldTime.getText().toString();
        // substring(11, 16) keeps HH:mm of a timestamp such as ...T09:40+08:00, and LocalTime
        // prints it back as 09:40; then "...09:40" and "...09:39" both pass, and at 00:00
        // minusMinutes wraps to 23:59.
        assertTrue(shown, shown.endsWith(updated.toString()) || shown.endsWith(updated.minusMinutes(1).toString()));

        JSONArray stations = air.getJSONArray("station");
        // One row per station; each is scrolled into view, so rows beyond the screen are checked
        // too.
        assertEquals(stations.size(), a.rvStation.getAdapter().getItemCount());
        for (int i = 0; i < stations.size(); i++) {
            assertEquals(stations.getJSONObject(i).getString("name"), text(a.rvStation, i, R.id.tv_station_name));
            assertEquals(stations.getJSONObject(i).getString("aqi"), text(a.rvStation, i, R.id.tv_aqi));
        }
        // A second answer (a refresh) replaces the station list and says nothing.
        RecyclerView.Adapter<?> stationsShown = a.rvStation.getAdapter();
        // Clearing first lets the null check below see only what the refresh shows.
        ShadowToast.reset();
        AirQualityActivity.loadNowAir(a, id);
        // The data is unchanged, so the refresh is detected by a new adapter object.
        assertTrue(ServerRule.idleUntil(() -> a.rvStation.getAdapter() != stationsShown));
        assertNull(ShadowToast.getTextOfLatestToast());
        // The five-day list must show exactly five rows, compared with the 5d answer row by row.
        JSONArray days = fetch(server, "v7/air/5d?location=" + id).getJSONArray("daily");
        assertEquals(5, a.rvFiveAir.getAdapter().getItemCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(days.getJSONObject(i).getString("aqi"), text(a.rvFiveAir, i, R.id.tv_aqi));
            assertEquals(days.getJSONObject(i).getString("category"), text(a.rvFiveAir, i, R.id.tv_category));
        }

        // The current drawable is kept so that the wait below passes only once another object is
        // shown.
        Drawable saved = a.iv_bg.getDrawable();
        // The SetWallpaper event carries the new picture's URL; the screen reacts to it through
        // the event bus.
        EventBusUtils.post(new EventMessage<>(Constant.SetWallpaper, null, server.server.baseUrl() + "wallpaper/5.png"));
        assertTrue(ServerRule.idleUntil(() -> showsWallpaper(a.iv_bg, saved)));
    }

    @Test
    public void unknownStationNon200EmptyLookupAndNaPrimary() {
        // An unknown name makes the lookup fail with the data-error toast; with an empty city the
        // title is the station name alone, without " - ".
        AirQualityActivity a = open("无此站", "");
        assertTrue(ServerRule.idleUntil(() -> "数据异常".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("无此站", a.titlebar.titleView.getText().toString());
        ShadowToast.reset();
        // An id the server does not know gives a non-200 answer on both air paths, each shown with
        // the same toast.
        AirQualityActivity.loadNowAir(a, "999999999");
        assertTrue(ServerRule.idleUntil(() -> "数据异常".equals(ShadowToast.getTextOfLatestToast())));
        ShadowToast.reset();
        AirQualityActivity.loadFiveDayAir(a, "999999999");
        assertTrue(ServerRule.idleUntil(() -> "数据异常".equals(ShadowToast.getTextOfLatestToast())));
        // None of the three failures makes the scroll view visible.
        assertEquals(View.GONE, a.scrollView.getVisibility());

        // An empty lookup asks for no air and says nothing.
        ShadowToast.reset();
        // Calls the lookup callback directly with an empty location array; no request goes to the
        // server.
        new AirQualityLocationCallback(a).onSucceed("{\"code\":\"200\",\"location\":[]}");
        // There is no event to wait for, so the looper idles for 1.5 s of wall time to let any
        // stray request finish.
        long end = System.currentTimeMillis() + 1500;
        ServerRule.idleUntil(() -> System.currentTimeMillis() > end);
        assertNull(ShadowToast.getTextOfLatestToast());
        // Still no station adapter, so no air answer was handled.
        assertNull(a.rvStation.getAdapter());

        // The server's primary is "NA" only for good air; both lists show it as pollution-free.
        String item = "\"aqi\":\"%s\",\"category\":\"%s\",\"primary\":\"%s\"";
        // Shared field fragments: na carries primary NA, o3 carries primary O3.
        String na = String.format(item, "40", "优", "NA"), o3 = String.format(item, "120", "轻度污染", "O3");
        // The pollutant fields that now and each station need besides aqi, category and primary.
        String pollutants = ",\"pm10\":\"1\",\"pm2p5\":\"2\",\"no2\":\"3\",\"so2\":\"4\",\"o3\":\"5\",\"co\":\"0.6\"";
        new AirQualityFiveDayCallback(a).onSucceed("{\"code\":\"200\",\"daily\":[{\"fxDate\":\"2026-12-13\"," + na
                + "},{\"fxDate\":\"2026-12-14\"," + o3 + "}]}");
        // now and the first station carry NA and the second carries O3, so one answer checks both
        // cases in the station list.
        new AirQualityNowCallback(a).onSucceed("{\"code\":\"200\",\"updateTime\":\"2026-12-13T09:40+08:00\",\"now\":{"
                + na + pollutants + "},\"station\":[{\"name\":\"甲站\"," + na + pollutants + "},{\"name\":\"乙站\","
                + o3 + pollutants + "}]}");
        // NA is shown as the pollution-free label; any other primary is shown as sent.
        assertEquals("无污染", text(a.rvFiveAir, 0, R.id.tv_primary));
        assertEquals("O3", text(a.rvFiveAir, 1, R.id.tv_primary));
        assertEquals("无污染", text(a.rvStation, 0, R.id.tv_primary));
        assertEquals("O3", text(a.rvStation, 1, R.id.tv_primary));
    }
}
