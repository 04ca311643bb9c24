/*
 * Connects HomeActivity's public view fields to the views of its inflated layout, and disconnects
 * them again. The constructor looks up each listed id under the given root view and stores it in
 * the matching field. A missing view or a view of the wrong type throws. unbind sets the same
 * fields back to null and drops the target, and it may be called only once. HomeActivity reads
 * these fields directly in initData, onClick, onScrollChange and onDestroy, so binding must happen
 * before those run and unbinding after them.
 */
package com.zenlavel.yunjiwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.widget.layout.WrapRecyclerView;
import com.zenlavel.yunjiwan.widget.RoundProgressBar;
import com.zenlavel.yunjiwan.widget.WhiteWindmills;
import com.zhengjieweather.app.R;

public class HomeActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards. unbind uses this to detect a repeated call.
     */
    public HomeActivity target;

    /**
     * source is the root view that the ids are searched under. The quoted strings name the field
     * in the error raised when a lookup fails.
     */
    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        this.target = target;


        // If a lookup throws, the constructor stops at that line and every field after it stays
        // unassigned.
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
        target.tv_temp_height = Utils.findRequiredViewAsType(source, R.id.tv_temp_height, "field 'tv_temp_height'", TextView.class);
        target.tv_temp_low = Utils.findRequiredViewAsType(source, R.id.tv_temp_low, "field 'tv_temp_low'", TextView.class);
        target.tv_precipitation = Utils.findRequiredViewAsType(source, R.id.tv_precipitation, "field 'tv_precipitation'", TextView.class);
        target.tv_prec_more = Utils.findRequiredViewAsType(source, R.id.tv_prec_more, "field 'tv_prec_more'", TextView.class);
        target.rl_map = Utils.findRequiredViewAsType(source, R.id.rl_map, "field 'rl_map'", RelativeLayout.class);
        target.laySlideArea = Utils.findRequiredViewAsType(source, R.id.laySlideArea, "field 'laySlideArea'", RelativeLayout.class);
        target.rl_set = Utils.findRequiredViewAsType(source, R.id.rl_set, "field 'rl_set'", RelativeLayout.class);
        target.tv_more_air = Utils.findRequiredViewAsType(source, R.id.tv_more_air, "field 'tv_more_air'", TextView.class);
        target.tv_more_daily = Utils.findRequiredViewAsType(source, R.id.tv_more_daily, "field 'tv_more_daily'", TextView.class);
        target.tv_more_lifestyle = Utils.findRequiredViewAsType(source, R.id.tv_more_lifestyle, "field 'tv_more_lifestyle'", TextView.class);
        target.tv_air_info = Utils.findRequiredViewAsType(source, R.id.tv_air_info, "field 'tv_air_info'", TextView.class);
        target.tv_temperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tv_temperature'", TextView.class);
        target.tv_wind_direction = Utils.findRequiredViewAsType(source, R.id.tv_wind_direction, "field 'tv_wind_direction'", TextView.class);
        target.tv_wind_power = Utils.findRequiredViewAsType(source, R.id.tv_wind_power, "field 'tv_wind_power'", TextView.class);
        target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
        // HomeActivity.onDestroy calls stop on both windmill views, so they must still be bound
        // when the activity is destroyed.
        target.wwBig = Utils.findRequiredViewAsType(source, R.id.ww_big, "field 'wwBig'", WhiteWindmills.class);
        target.wwSmall = Utils.findRequiredViewAsType(source, R.id.ww_small, "field 'wwSmall'", WhiteWindmills.class);
        target.iv_location = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'iv_location'", ImageView.class);
        target.tvPm10 = Utils.findRequiredViewAsType(source, R.id.tv_pm10, "field 'tvPm10'", TextView.class);
        target.tvPm25 = Utils.findRequiredViewAsType(source, R.id.tv_pm25, "field 'tvPm25'", TextView.class);
        target.tvNo2 = Utils.findRequiredViewAsType(source, R.id.tv_no2, "field 'tvNo2'", TextView.class);
        target.tvSo2 = Utils.findRequiredViewAsType(source, R.id.tv_so2, "field 'tvSo2'", TextView.class);
        target.tvO3 = Utils.findRequiredViewAsType(source, R.id.tv_o3, "field 'tvO3'", TextView.class);
        target.tvCo = Utils.findRequiredViewAsType(source, R.id.tv_co, "field 'tvCo'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // initData sets adapters on these lists, so they must be bound before it runs.
        target.rv_life = Utils.findRequiredViewAsType(source, R.id.rv_life, "field 'rv_life'", WrapRecyclerView.class);
        target.rv_weather = Utils.findRequiredViewAsType(source, R.id.rv_weather, "field 'rv_weather'", WrapRecyclerView.class);
        target.rv_hourly = Utils.findRequiredViewAsType(source, R.id.rv_hourly, "field 'rv_hourly'", WrapRecyclerView.class);
        target.rv_minute = Utils.findRequiredViewAsType(source, R.id.rv_minute, "field 'rv_minute'", WrapRecyclerView.class);
        target.rpbAqi = Utils.findRequiredViewAsType(source, R.id.rpb_aqi, "field 'rpbAqi'", RoundProgressBar.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.tv_solar = Utils.findRequiredViewAsType(source, R.id.tv_solar, "field 'tv_solar'", TextView.class);
        target.tv_lunar = Utils.findRequiredViewAsType(source, R.id.tv_lunar, "field 'tv_lunar'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated call is rejected even if clearing
        // stopped partway.
        this.target = null;

        // These are the same fields the constructor assigns. A view field added to one list has to
        // be added to the other as well.
        target.tvCity = null;
        target.iv_bg = null;
        target.tv_temp_height = null;
        target.tv_temp_low = null;
        target.tv_precipitation = null;
        target.tv_prec_more = null;
        target.rl_map = null;
        target.laySlideArea = null;
        target.rl_set = null;
        target.tv_more_air = null;
        target.tv_more_daily = null;
        target.tv_more_lifestyle = null;
        target.tv_air_info = null;
        target.tv_temperature = null;
        target.tv_wind_direction = null;
        target.tv_wind_power = null;
        target.tv_info = null;
        target.wwBig = null;
        target.wwSmall = null;
        target.iv_location = null;
        target.tvPm10 = null;
        target.tvPm25 = null;
        target.tvNo2 = null;
        target.tvSo2 = null;
        target.tvO3 = null;
        target.tvCo = null;
        target.tv_title = null;
        target.rv_life = null;
        target.rv_weather = null;
        target.rv_hourly = null;
        target.rv_minute = null;
        target.rpbAqi = null;
        target.scrollView = null;
        target.tv_solar = null;
        target.tv_lunar = null;
    }
}
