/*
 * Checks LifestyleActivity against the server that ServerRule provides. The first test opens a
 * known place and compares every list row with the server's own indices answer, then swaps the
 * background through an EventBus message. The second opens an unknown id and then feeds
 * LifestyleCallback hand-written JSON. The helpers lookup, fetch, row, text and showsWallpaper
 * come from AirQualityActivityTest. Every wait goes through ServerRule.idleUntil, whose result the
 * asserts treat as whether the condition came true.
 */
package com.zenlavel.yunjiwan.ui.activity;

import static com.zenlavel.yunjiwan.ui.activity.AirQualityActivityTest.fetch;
import static com.zenlavel.yunjiwan.ui.activity.AirQualityActivityTest.lookup;
import static com.zenlavel.yunjiwan.ui.activity.AirQualityActivityTest.row;
import static com.zenlavel.yunjiwan.ui.activity.AirQualityActivityTest.showsWallpaper;
import static com.zenlavel.yunjiwan.ui.activity.AirQualityActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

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

import java.lang.reflect.Field;

import app.weather.callback.LifestyleCallback;

@RunWith(RobolectricTestRunner.class)
public class LifestyleActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    /** The extras HomeActivity.onClick passes for tv_more_lifestyle. */
    private static LifestyleActivity open(String locationId, String cityName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LifestyleActivity.class)
                .putExtra("locationId", locationId).putExtra("cityName", cityName);
        return Robolectric.buildActivity(LifestyleActivity.class, intent).setup().get();
    }

    @Test
    public void showsEveryIndexWithAdviceAndLevelOnItsTypesScale() throws Exception {
        // The URL is stored under "Wallpaper" before the screen opens, so the wait below can
        // require both filled rows and that wallpaper on iv_bg.
        MMKVUtils.get().putString("Wallpaper", server.server.baseUrl() + "wallpaper/3.png");
        JSONObject place = lookup(server, "上海");
        LifestyleActivity a = open(place.getString("id"), place.getString("name"));
        assertTrue(ServerRule.idleUntil(() -> a.adapter.getItemCount() > 0 && showsWallpaper(a.iv_bg, null)));
        assertEquals("上海", a.titlebar.titleView.getText().toString());

        // Fetched directly from the same server, this answer supplies the expected rows in the
        // order the adapter must show them.
        JSONArray daily = fetch(server, "v7/indices/1d?type=0&location=" + place.getString("id")).getJSONArray("daily");
        // The server's table of index names and levels: a type's scale has one step per level.
        Field table = Class.forName("stubserver.Forecast").getDeclaredField("INDICES");
        table.setAccessible(true);
        // INDICES is static, so get(null) reads it; row t of the table belongs to index type t.
        String[][] levels = (String[][]) table.get(null);
        assertEquals(16, daily.size());
        assertEquals(daily.size(), a.adapter.getItemCount());
        for (int i = 0; i < daily.size(); i++) {
            JSONObject index = daily.getJSONObject(i);
            View row = row(a.rv, i);
            ProgressBar bar = row.findViewById(R.id.progressBar);
            assertEquals(index.getString("name"), text(row, R.id.tv_name));
            assertEquals("生活建议：" + index.getString("text"), text(row, R.id.tv_content));
            // A bar's maximum is its type's table row length minus one; a row of four entries, for
            // example, gives a maximum of 3. The index name serves as the failure message.
            assertEquals(index.getString("name"), levels[index.getIntValue("type")].length - 1, bar.getMax());
            assertEquals(index.getIntValue("level"), bar.getProgress());
        }

        // The drawable shown now is kept, so the next wait can require a different picture after
        // the SetWallpaper event that carries wallpaper/6.png.
        Drawable saved = a.iv_bg.getDrawable();
        EventBusUtils.post(new EventMessage<>(Constant.SetWallpaper, null, server.server.baseUrl() + "wallpaper/6.png"));
        assertTrue(ServerRule.idleUntil(() -> showsWallpaper(a.iv_bg, saved)));
    }

    @Test
    public void unknownPlaceToastsAndUnknownTypeKeepsTheDefaultScale() {
        // An id the server does not know gives the "数据异常" toast and leaves the adapter empty.
        LifestyleActivity a = open("999999999", "无此地");
        assertTrue(ServerRule.idleUntil(() -> "数据异常".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, a.adapter.getItemCount());

        // No type the server knows lacks a scale; a type beyond them leaves the bar's own maximum.
        new LifestyleCallback(a).onSucceed("{\"code\":\"200\",\"daily\":[{\"type\":\"17\",\"name\":\"新指数\","
                + "\"level\":\"2\",\"text\":\"建议\"},{\"type\":\"13\",\"name\":\"化妆指数\",\"level\":\"8\",\"text\":\"滋润\"}]}");
        // The type-17 row keeps ProgressBar's default maximum of 100 with progress 2. The type-13
        // row gets a maximum of 8 from the table, and level 8 fills it.
        View row = row(a.rv, 0);
        ProgressBar bar = row.findViewById(R.id.progressBar);
        assertEquals("新指数", text(row, R.id.tv_name));
        assertEquals("生活建议：建议", text(row, R.id.tv_content));
        assertEquals(100, bar.getMax());
        assertEquals(2, bar.getProgress());
        bar = row(a.rv, 1).findViewById(R.id.progressBar);
        assertEquals(8, bar.getMax());
        assertEquals(8, bar.getProgress());

        // An empty list keeps what is shown.
        new LifestyleCallback(a).onSucceed("{\"code\":\"200\",\"daily\":[]}");
        // The two rows from the previous answer stay, because an empty daily list does not clear
        // the adapter.
        assertEquals(2, a.adapter.getItemCount());
    }
}
