/*
 * Looks up the weather screen's views under a given root view, stores each one in a field of the
 * activity, and later clears those same fields. The constructor does every lookup once, in order,
 * and stops at the first required view that is missing or of the wrong class. Unbind reverses this
 * by nulling the stored references, and it can succeed only once per binder because it clears its
 * own activity reference.
 */
package com.zenlavel.yunjiwan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.widget.layout.WrapRecyclerView;
import com.zenlavel.yunjiwan.widget.LastLineSpaceTextView;
import com.zenlavel.yunjiwan.widget.SunView;
import com.zenlavel.yunjiwan.widget.horizonview.HourlyForecastView;
import com.zenlavel.yunjiwan.widget.horizonview.IndexHorizontalScrollView;
import com.zhengjieweather.app.R;

/**
 * Implements Unbinder so the owner can keep this object and release the view references through
 * that interface when the screen is torn down.
 */
public class MapWeatherActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null here means the bindings are already cleared.
     */
    public MapWeatherActivity activity;

    /**
     * Source must be the root whose hierarchy contains every id below; fields are assigned
     * directly on the activity, so they must be accessible from this package.
     */
    public MapWeatherActivity_ViewBinding(MapWeatherActivity activity, View source) {
        this.activity = activity;
        // Each lookup finds the view by id under source and casts it to the given class; if the
        // view is absent or of another class, ButterKnife throws an IllegalStateException naming
        // the quoted field, so construction aborts.
        activity.mapView=Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", MapView.class);
        activity.bottomSheetRay=Utils.findRequiredViewAsType(source, R.id.bottom_sheet_ray, "field 'bottomSheetRay'", RelativeLayout.class);
        activity.laySearch=Utils.findRequiredViewAsType(source, R.id.lay_search, "field 'laySearch'", RelativeLayout.class);
        activity.btnAutoLocation=Utils.findRequiredViewAsType(source, R.id.btn_auto_location, "field 'btnAutoLocation'", ImageView.class);
        activity.iv_search=Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
        activity.tv_more_daily=Utils.findRequiredViewAsType(source, R.id.tv_more_daily, "field 'tv_more_daily'", TextView.class);
        activity.tvCity=Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        activity.tvLineMaxTmp=Utils.findRequiredViewAsType(source, R.id.tv_line_max_tmp, "field 'tvLineMaxTmp'", TextView.class);
        activity.tvLineMinTmp=Utils.findRequiredViewAsType(source, R.id.tv_line_min_tmp, "field 'tvLineMinTmp'", TextView.class);
        activity.hsv=Utils.findRequiredViewAsType(source, R.id.hsv, "field 'hsv'", IndexHorizontalScrollView.class);
        activity.hourly=Utils.findRequiredViewAsType(source, R.id.hourly, "field 'hourly'", HourlyForecastView.class);
        activity.edSearch=Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
        activity.ivClose=Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        activity.rvSevenDayDaily=Utils.findRequiredViewAsType(source, R.id.rv_seven_day_daily, "field 'rvSevenDayDaily'", WrapRecyclerView.class);
        // The field rvToadyDaily is filled from the id rv_today_detail; renaming either side means
        // editing this pairing and the matching line in unbind.
        activity.rvToadyDaily=Utils.findRequiredViewAsType(source, R.id.rv_today_detail, "field 'rvToadyDaily'", WrapRecyclerView.class);
        activity.sunView=Utils.findRequiredViewAsType(source, R.id.sun_view, "field 'sunView'", SunView.class);
        // The moon view uses the same SunView class as the sun view, bound to a different id.
        activity.moonView=Utils.findRequiredViewAsType(source, R.id.moon_view, "field 'moonView'", SunView.class);
        activity.tv_moon_state=Utils.findRequiredViewAsType(source, R.id.tv_moon_state, "field 'tv_moon_state'", TextView.class);
        activity.tvAir=Utils.findRequiredViewAsType(source, R.id.tv_air, "field 'tvAir'", TextView.class);
        activity.tvTodayInfo=Utils.findRequiredViewAsType(source, R.id.tv_today_info, "field 'tvTodayInfo'", LastLineSpaceTextView.class);
        activity.tvTemperature=Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
        activity.tvUvIndex=Utils.findRequiredViewAsType(source, R.id.tv_uvIndex, "field 'tvUvIndex'", TextView.class);
        activity.tvHumidity=Utils.findRequiredViewAsType(source, R.id.tv_humidity, "field 'tvHumidity'", TextView.class);
        activity.tvPressure=Utils.findRequiredViewAsType(source, R.id.tv_pressure, "field 'tvPressure'", TextView.class);
        activity.tvWindInfo=Utils.findRequiredViewAsType(source, R.id.tv_wind_info, "field 'tvWindInfo'", TextView.class);
        activity.tvWeatherStateTv=Utils.findRequiredViewAsType(source, R.id.tv_weather_state_tv, "field 'tvWeatherStateTv'", TextView.class);
        activity.ivWeather=Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copies the reference to a local so the field can be cleared before the views are
        // released.
        MapWeatherActivity target = this.activity;
        if (target == null) {
            // A second unbind call lands here because the first one set activity to null.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing this first makes any later call fail fast instead of nulling the fields
            // again.
            this.activity = null;
            // Every view field bound in the constructor is set to null here so the activity stops
            // holding views; a field added to the constructor needs a matching line in this list.
            target.mapView = null;
            target.bottomSheetRay = null;
            target.laySearch =null;
            target.btnAutoLocation =null;
            target.iv_search =null;
            target.tv_more_daily =null;
            target.tvCity =null;
            target.tvLineMaxTmp =null;
            target.tvLineMinTmp =null;
            target.hsv =null;
            target.hourly =null;
            target.edSearch =null;
            target.ivClose =null;
            target.rvSevenDayDaily =null;
            target.rvToadyDaily =null;
            target.sunView =null;
            target.moonView =null;
            target.tv_moon_state =null;
            target.tvAir =null;
            target.tvTodayInfo =null;
            target.tvTemperature =null;
            target.tvUvIndex =null;
            target.tvHumidity =null;
            target.tvPressure =null;
            target.tvWindInfo =null;
            target.tvWeatherStateTv =null;
            target.ivWeather =null;
        }
    }
}
