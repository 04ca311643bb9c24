/*
 * Shows air quality for one monitoring station on a ring gauge and six pollutant rows. initData
 * reads the station and city names from the launching intent, sets the title, and starts a
 * QWeather city lookup whose response goes to AirQualityLocationCallback. The static loadNowAir,
 * loadFiveDayAir and showAirQuality take the activity explicitly and work on its public view
 * fields. The two loaders hand their responses to their own callback classes. The background image
 * comes from the wallpaper URL saved in MMKV on each resume and from SetWallpaper events.
 */
package com.zenlavel.yunjiwan.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.widget.layout.WrapRecyclerView;
import com.zenlavel.yunjiwan.base.Constant;
import com.zenlavel.yunjiwan.base.MActivity;
import com.zenlavel.yunjiwan.entity.EventMessage;
import com.zenlavel.yunjiwan.entity.NowBean;
import com.zenlavel.yunjiwan.helper.CoilHelper;
import com.zenlavel.yunjiwan.helper.HttpCallback;
import com.zenlavel.yunjiwan.helper.MMKVUtils;
import com.zenlavel.yunjiwan.helper.WeatherUtil;
import com.zenlavel.yunjiwan.widget.LineProgressbar;
import com.zenlavel.yunjiwan.widget.RoundProgressBar;
import com.zenlavel.yunjiwan.widget.titlbar.TitleBar;
import com.zhengjieweather.app.R;

import app.net.http.config.BaseUrl;
import app.net.http.request.HttpRequest;
import app.weather.callback.AirQualityFiveDayCallback;
import app.weather.callback.AirQualityLocationCallback;
import app.weather.callback.AirQualityNowCallback;

public class AirQualityActivity extends MActivity {
    @BindView(R.id.iv_bg)
    public ImageView iv_bg;
    /**
     * These start as empty strings, but initData overwrites both with intent extras, which are
     * null when the launching intent lacks them.
     */
    public String stationName = "";
    public String cityName = "";
    @BindView(R.id.titlebar)
    public TitleBar titlebar;
    @BindView(R.id.tv_old_time)
    public TextView tvOldTime;
    @BindView(R.id.rv_station)
    public WrapRecyclerView rvStation;
    @BindView(R.id.rv_five_air)
    public WrapRecyclerView rvFiveAir;

    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.rpb_aqi)
    public RoundProgressBar rpbAqi;

    @BindView(R.id.tv_pm10)
    public TextView tvPm10;
    @BindView(R.id.tv_pm25)
    public TextView tvPm25;
    @BindView(R.id.tv_no2)
    public TextView tvNo2;
    @BindView(R.id.tv_so2)
    public TextView tvSo2;
    @BindView(R.id.tv_o3)
    public TextView tvO3;
    @BindView(R.id.tv_co)
    public TextView tvCo;

    @BindView(R.id.progress_pm10)
    public LineProgressbar progressPm10;
    @BindView(R.id.progress_pm25)
    public LineProgressbar progressPm25;
    @BindView(R.id.progress_no2)
    public LineProgressbar progressNo2;
    @BindView(R.id.progress_so2)
    public LineProgressbar progressSo2;
    @BindView(R.id.progress_o3)
    public LineProgressbar progressO3;
    @BindView(R.id.progress_co)
    public LineProgressbar progressCo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_air;
    }

    @Override
    public void initData() {
        stationName = getIntent().getStringExtra("stationName");
        cityName = getIntent().getStringExtra("cityName");
        // TextUtils.isEmpty treats null and "" alike, so without a city the title is the station
        // alone; otherwise stationName is dereferenced and must be non-null. Example: station
        // "Haidian" and city "Beijing" give "Haidian - Beijing", while equal names give "Haidian"
        // once.
        if (TextUtils.isEmpty(cityName)) {
            titlebar.titleView.setText(stationName);
        } else {
            if (stationName.equals(cityName)) {
                titlebar.titleView.setText(stationName);
            } else {
                titlebar.titleView.setText(stationName + " - " + cityName);
            }
        }
        // The lookup searches by station name, not city name.
        loadLocation(stationName);
    }

    @Override
    public void onClick(View view) {

    }


    /**
     * Requests current air quality for the given location and routes the response, wrapped in
     * HttpCallback, to an AirQualityNowCallback bound to the activity; the location string is
     * concatenated into the query as given.
     */
    public static void loadNowAir(AirQualityActivity activity, String location) {
        HttpRequest request = new HttpRequest(activity);
        BaseUrl server = new BaseUrl("https://devapi.qweather.net/");
        // every server slot of the request uses the same host
        request.baseUrl = server;
        request.rootUrl = server;
        request.hostUrl = server;
        request.setUrl("v7/air/now?key=YOUR_QWEATHER_KEY&location=" + location);
        request.enqueue(new HttpCallback<>(new AirQualityNowCallback(activity)));
    }

    /**
     * Same request pattern as loadNowAir, but against the five-day endpoint, with
     * AirQualityFiveDayCallback receiving the result.
     */
    public static void loadFiveDayAir(AirQualityActivity activity, String location) {
        HttpRequest request = new HttpRequest(activity);
        BaseUrl server = new BaseUrl("https://devapi.qweather.net/");
        // every server slot of the request uses the same host
        request.baseUrl = server;
        request.rootUrl = server;
        request.hostUrl = server;
        request.setUrl("v7/air/5d?key=YOUR_QWEATHER_KEY&location=" + location);
        request.enqueue(new HttpCallback<>(new AirQualityFiveDayCallback(activity)));
    }

    /**
     * Unlike the two loaders, this is an instance method and uses the geo host; the query limits
     * the lookup to range cn in exact mode, and AirQualityLocationCallback receives the matches.
     */
    private void loadLocation(String search) {
        HttpRequest request = new HttpRequest(this);
        BaseUrl server = new BaseUrl("https://geoapi.qweather.net/");
        // every server slot of the request uses the same host
        request.baseUrl = server;
        request.rootUrl = server;
        request.hostUrl = server;
        request.setUrl("v2/city/lookup?key=YOUR_QWEATHER_KEY&range=cn&location=" + search + "&mode=exact");
        request.enqueue(new HttpCallback<>(new AirQualityLocationCallback(this)));
    }


    /**
     * Reconfigures the gauge on every call, then fills it and the pollutant rows from nowBean,
     * whose values all arrive as strings.
     */
    public static void showAirQuality(AirQualityActivity activity, NowBean nowBean) {
        activity.rpbAqi.setMaxProgress(300);
        activity.rpbAqi.setMinLabel("0");
        activity.rpbAqi.setMinLabelSize(32);


        activity.rpbAqi.setMaxLabel("300");
        activity.rpbAqi.setMaxLabelSize(32);
        // The gauge runs from 0 to 300, so an AQI of "75" parses to 75.0 and fills a quarter of
        // it; getAqi must hold a numeric string, or Float.valueOf throws.
        activity.rpbAqi.setProgress(Float.valueOf(nowBean.getAqi()));
        activity.rpbAqi.setStartColor(activity.getResources().getColor(R.color.CFBFEF7));
        activity.rpbAqi.setEndColor(activity.getResources().getColor(R.color.C38BF5B));

        activity.rpbAqi.setCategoryText(WeatherUtil.airQualityLanguageChange(activity.getContext(), nowBean.getCategory()));
        activity.rpbAqi.setValueTextSize(44);
        activity.rpbAqi.setValueText(nowBean.getAqi());

        activity.rpbAqi.setCategoryTextSize(64);
        activity.rpbAqi.setMinLabel("0");
        activity.rpbAqi.setTextColor(activity.getResources().getColor(R.color.CFBFEF7));


        // Each of the six pollutants gets the same pair of calls: its raw string goes into the
        // text view, and the same string with 100 goes into its bar.
        activity.tvPm10.setText(nowBean.getPm10());
        activity.progressPm10.setProgress(nowBean.getPm10(), 100);

        activity.tvPm25.setText(nowBean.getPm2p5());
        activity.progressPm25.setProgress(nowBean.getPm2p5(), 100);

        activity.tvNo2.setText(nowBean.getNo2());
        activity.progressNo2.setProgress(nowBean.getNo2(), 100);

        activity.tvSo2.setText(nowBean.getSo2());
        activity.progressSo2.setProgress(nowBean.getSo2(), 100);

        activity.tvO3.setText(nowBean.getO3());
        activity.progressO3.setProgress(nowBean.getO3(), 100);

        activity.tvCo.setText(nowBean.getCo());
        activity.progressCo.setProgress(nowBean.getCo(), 100);
    }

    @Override
    public void onMainThread(EventMessage event) {
        // The parent handles the event first; after that, a null event is ignored and only
        // SetWallpaper is acted on.
        super.onMainThread(event);
        if (event == null) {
            return;
        }
        if (event.getCode() == Constant.SetWallpaper) {
            // The payload must be a String URL, or the cast throws ClassCastException.
            String url = (String) event.getEvent();
            // This is the same load as in onResume, so a wallpaper change shows at once rather
            // than on the next resume.
            CoilHelper.Companion.get().loadImage(iv_bg, url, getDrawable(R.drawable.bg_7_d));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the saved wallpaper on every resume; a missing or empty value leaves the
        // layout's own background in place.
        String wallpaperUrl = MMKVUtils.get().getString("Wallpaper");
        if (!TextUtils.isEmpty(wallpaperUrl)) {
            CoilHelper.Companion.get().loadImage(iv_bg, wallpaperUrl, getDrawable(R.drawable.bg_7_d));
        }
    }
}
