/*
 * Tests CommonCityActivity, which searches places and keeps saved ones, together with the
 * HomeActivity it switches. Each test first places the device and waits for HomeActivity to show
 * the located district. It then opens the city screen and types a keyword, so the search list
 * replaces the normal layout. A tapped row finishes the screen and HomeActivity must show that
 * place. The first test also checks that the row is saved, listed on reopening and removed by its
 * delete button; the second starts from a ResidentCity saved by hand and feeds empty answers
 * straight into CitySearchCallback.
 */
package com.zenlavel.yunjiwan.ui.activity;

import static com.zenlavel.yunjiwan.ui.activity.AirQualityActivityTest.fetch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenlavel.yunjiwan.ServerRule;
import com.zenlavel.yunjiwan.entity.ResidentCity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

import app.weather.adapter.CommonCityAdapter;
import app.weather.adapter.LocationSearchAdapter;
import app.weather.callback.CitySearchCallback;

@RunWith(RobolectricTestRunner.class)
public class CommonCityActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Each call builds a new activity, so a reopen reads the saved cities again.
     */
    private static CommonCityActivity open() {
        return Robolectric.buildActivity(CommonCityActivity.class).setup().get();
    }

    @Test
    public void searchAddSwitchesHomeThenSavedAndDeleted() throws Exception {
        // Home must have located and shown its weather before the city screen switches it.
        ServerRule.placeDevice(39.96, 116.30);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(ServerRule.idleUntil(() -> "海淀".equals(home.tvCity.getText().toString())
                && home.tv_temperature.getText().length() > 0));

        CommonCityActivity activity = open();
        // With nothing saved the normal layout shows and the saved list is hidden.
        assertEquals(View.VISIBLE, activity.layNormal.getVisibility());
        assertEquals(View.GONE, activity.rvCommonlyUsed.getVisibility());

        String keyword = "北京";
        // The expected rows come from the server's exact lookup of the keyword; the wait below
        // needs the list to show the same number.
        JSONArray expected = fetch(server, "v2/city/lookup?range=cn&mode=exact&location="
                + URLEncoder.encode(keyword, "UTF-8")).getJSONArray("location");
        // Setting the text alone starts the search.
        activity.editQuery.setText(keyword);
        assertTrue(ServerRule.idleUntil(() -> activity.rvSearch.getVisibility() == View.VISIBLE
                && activity.searchAdapter.getItemCount() == expected.size()));
        assertEquals(View.GONE, activity.layNormal.getVisibility());
        // the last match is a district other than the located one; its row shows the keyword highlighted
        int last = expected.size() - 1;
        JSONObject city = expected.getJSONObject(last);
        LocationSearchAdapter.LocationViewHolder row =
                (LocationSearchAdapter.LocationViewHolder) activity.rvSearch.findViewHolderForAdapterPosition(last);
        // The row joins name, adm2, adm1 and country with " , ".
        CharSequence text = row.locationNameView.getText();
        assertEquals(city.getString("name") + " , " + city.getString("adm2") + " , " + city.getString("adm1")
                + " , " + city.getString("country"), text.toString());
        // At least one colour span marks the matched keyword.
        assertTrue(((Spanned) text).getSpans(0, text.length(), ForegroundColorSpan.class).length > 0);

        // Tapping a match closes the screen and switches home to it; the expected temperature
        // comes from the weather answer for the match's id.
        row.itemLayout.performClick();
        assertTrue(activity.isFinishing());
        String temperature = fetch(server, "v7/weather/now?location=" + city.getString("id")).getJSONObject("now").getString("temp");
        assertTrue(ServerRule.idleUntil(() -> city.getString("name").equals(home.tvCity.getText().toString())
                && temperature.equals(home.tv_temperature.getText().toString())));
        // Only a trace in the test output; nothing checks it.
        System.out.println("city=" + home.tvCity.getText() + " temp=" + home.tv_temperature.getText()
                + " info=" + home.tv_info.getText() + " wind=" + home.tv_wind_direction.getText());

        CommonCityActivity reopened = open();
        assertEquals(View.VISIBLE, reopened.rvCommonlyUsed.getVisibility());
        // The tapped place was saved exactly once.
        assertEquals(1, reopened.commonAdapter.getItemCount());
        CommonCityAdapter.CityViewHolder saved =
                (CommonCityAdapter.CityViewHolder) reopened.rvCommonlyUsed.findViewHolderForAdapterPosition(0);
        assertEquals(city.getString("name"), saved.cityNameView.getText().toString());
        // Deleting the only saved city brings back the normal layout, and a newly opened screen
        // finds none either.
        saved.deleteButton.performClick();
        assertEquals(View.VISIBLE, reopened.layNormal.getVisibility());
        assertEquals(View.GONE, reopened.rvCommonlyUsed.getVisibility());
        assertEquals(View.VISIBLE, open().layNormal.getVisibility());
    }

    @Test
    public void savedCityKeptThroughClearedAndEmptySearchThenSwitchesHome() {
        ServerRule.placeDevice(39.96, 116.30);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(ServerRule.idleUntil(() -> "海淀".equals(home.tvCity.getText().toString())));
        // Saved straight to storage with only a location name; save() must report success.
        ResidentCity city = new ResidentCity();
        city.setLocation("朝阳");
        assertTrue(city.save());

        CommonCityActivity activity = open();
        assertEquals(View.VISIBLE, activity.rvCommonlyUsed.getVisibility());
        activity.editQuery.setText("北京");
        assertTrue(ServerRule.idleUntil(() -> activity.rvSearch.getVisibility() == View.VISIBLE));
        // An empty answer keeps the shown rows and the list a tap on them reads.
        new CitySearchCallback(activity).onSucceed("{\"code\":\"200\",\"location\":[]}");
        assertEquals(activity.searchAdapter.getItemCount(), activity.locations.size());
        // Clearing the query hides the results and shows the saved list again.
        activity.editQuery.setText("");
        assertEquals(View.GONE, activity.rvSearch.getVisibility());
        assertEquals(View.VISIBLE, activity.rvCommonlyUsed.getVisibility());

        // With the query empty, an empty answer now gives the empty-data toast and the saved list
        // stays.
        new CitySearchCallback(activity).onSucceed("{\"code\":\"200\",\"location\":[]}");
        // Idles the main looper so a queued toast has been shown before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("数据为空", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.rvCommonlyUsed.getVisibility());

        ((CommonCityAdapter.CityViewHolder) activity.rvCommonlyUsed.findViewHolderForAdapterPosition(0))
                .cityNameView.performClick();
        // Tapping the saved name finishes the screen and home must show that city.
        assertTrue(activity.isFinishing());
        assertTrue(ServerRule.idleUntil(() -> "朝阳".equals(home.tvCity.getText().toString())));
    }
}
