/*
 * Shows the home weather screen. On startup it fills the solar and lunar date panels and asks the
 * location client for a fix. The fix's district goes to a city lookup, whose first match sets
 * cityId, stationName and the coordinates. The lookup then sends six weather requests, each
 * answered by its own callback object built with this activity. The city view's tag also holds
 * state: null means there is no usable fix, so a tap on the city locates again, and "ok" means a
 * lookup has been started. Taps open detail screens with the values from the last successful
 * lookup, and the scroll position switches the title between the app name and the city.
 */
package com.zenlavel.yunjiwan.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.widget.layout.WrapRecyclerView;
import com.zenlavel.yunjiwan.base.Constant;
import com.zenlavel.yunjiwan.base.MActivity;
import com.zenlavel.yunjiwan.entity.EventMessage;
import com.zenlavel.yunjiwan.helper.AnimationUtil;
import com.zenlavel.yunjiwan.helper.CoilHelper;
import com.zenlavel.yunjiwan.helper.DoubleClickHelper;
import com.zenlavel.yunjiwan.helper.HttpCallback;
import com.zenlavel.yunjiwan.helper.MMKVUtils;
import com.zenlavel.yunjiwan.widget.RoundProgressBar;
import com.zenlavel.yunjiwan.widget.WhiteWindmills;
import com.zhengjieweather.app.R;

import support.log.Logger;

import app.net.http.config.BaseUrl;
import com.hjq.http.listener.OnHttpListener;
import app.net.http.request.HttpRequest;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.LunarUtil;
import com.nlf.calendar.util.SolarUtil;

import app.weather.adapter.DailySummaryAdapter;
import app.weather.adapter.HourlyAdapter;
import app.weather.adapter.LifeTipAdapter;
import app.weather.adapter.MinutelyAdapter;
import app.weather.callback.AirQualityCallback;
import app.weather.callback.DailyCallback;
import app.weather.callback.LifeTipCallback;
import app.weather.callback.HourlyItemListener;
import app.weather.callback.HomeExitTask;
import app.weather.callback.DailyItemListener;
import app.weather.callback.HourlyCallback;
import app.weather.callback.PrecipitationCallback;
import app.weather.callback.WeatherCallback;

import java.util.Date;

/**
 * Listens to its own scroll view, so the title can follow the scroll position. Clicks from the
 * views registered in initData arrive in onClick.
 */
public class HomeActivity extends MActivity implements View.OnScrollChangeListener {


    /**
     * Created once in the constructor and reused by every startLocation call. onDestroy
     * unregisters this same instance.
     */
    public LocationResultListener locationListener;
    /**
     * Null until the first startLocation creates it, and reused after that. onDestroy checks for
     * null before stopping it.
     */
    public LocationClient locationClient;
    /**
     * Set by each location fix or SwitchCity event. This is the text sent to the city lookup.
     */
    public String district;
    /**
     * Id of the first lookup match, and null until a lookup succeeds. It is the location for five
     * of the six weather requests and is passed to the daily and lifestyle screens.
     */
    public String cityId;
    /**
     * The adm2 value of the first lookup match, passed to the air quality screen.
     */
    public String stationName;
    /**
     * Joined with latitude as "lon,lat" for the minutely rain request.
     */
    public String longitude;
    public String latitude;

    @BindView(R.id.tv_city)
    public TextView tvCity;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_location)
    public ImageView iv_location;
    @BindView(R.id.iv_bg)
    public ImageView iv_bg;
    @BindView(R.id.tv_solar)
    public TextView tv_solar;
    @BindView(R.id.tv_lunar)
    public TextView tv_lunar;
    @BindView(R.id.tv_temp_height)
    public TextView tv_temp_height;
    @BindView(R.id.tv_temp_low)
    public TextView tv_temp_low;
    @BindView(R.id.tv_precipitation)
    public TextView tv_precipitation;
    @BindView(R.id.tv_prec_more)
    public TextView tv_prec_more;
    @BindView(R.id.laySlideArea)
    public RelativeLayout laySlideArea;
    @BindView(R.id.rl_map)
    public RelativeLayout rl_map;
    @BindView(R.id.rl_set)
    public RelativeLayout rl_set;
    @BindView(R.id.tv_air_info)
    public TextView tv_air_info;
    @BindView(R.id.tv_more_air)
    public TextView tv_more_air;
    @BindView(R.id.tv_more_daily)
    public TextView tv_more_daily;
    @BindView(R.id.tv_more_lifestyle)
    public TextView tv_more_lifestyle;
    @BindView(R.id.tv_temperature)
    public TextView tv_temperature;
    @BindView(R.id.tv_wind_direction)
    public TextView tv_wind_direction;
    @BindView(R.id.tv_wind_power)
    public TextView tv_wind_power;
    @BindView(R.id.tv_info)
    public TextView tv_info;
    @BindView(R.id.ww_big)
    public WhiteWindmills wwBig;
    @BindView(R.id.ww_small)
    public WhiteWindmills wwSmall;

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
    @BindView(R.id.rpb_aqi)
    public RoundProgressBar rpbAqi;
    @BindView(R.id.rv_life)
    public WrapRecyclerView rv_life;
    @BindView(R.id.rv_weather)
    public WrapRecyclerView rv_weather;
    @BindView(R.id.rv_hourly)
    public WrapRecyclerView rv_hourly;
    @BindView(R.id.rv_minute)
    public WrapRecyclerView rv_minute;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    /**
     * Created in initData. The daily and hourly adapters get item listeners that hold this
     * activity.
     */
    public LifeTipAdapter lifeAdapter;
    public DailySummaryAdapter weatherAdapter;
    public HourlyAdapter hourlyAdapter;
    public MinutelyAdapter minuteAdapter;


    public HomeActivity() {
        locationListener = new LocationResultListener();
        locationClient = null;
        stationName = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    /**
     * Sets up the adapters and their lists, registers taps and prints both date panels. Starting
     * the location is the last step.
     */
    @Override
    public void initData() {
        getStatusBarConfig().statusBarColor(R.color.black10).statusBarDarkFont(false).init();


        lifeAdapter = new LifeTipAdapter(getContext());
        rv_life.setAdapter(lifeAdapter);
        weatherAdapter = new DailySummaryAdapter(getContext(), ContextCompat.getColor(getContext(), R.color.white));
        weatherAdapter.mListener = new DailyItemListener(this);
        rv_weather.setAdapter(weatherAdapter);
        hourlyAdapter = new HourlyAdapter(getContext());
        hourlyAdapter.hourlyListener = new HourlyItemListener(this);
        rv_hourly.setAdapter(hourlyAdapter);

        //分钟级降水
        minuteAdapter = new MinutelyAdapter(getContext());
        // Two rows laid out horizontally, so items fill columns of two and the list scrolls
        // sideways.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The list opens from 0 high; cached 0-high rows would never be measured again.
        layoutManager.setMeasurementCacheEnabled(false);
        rv_minute.setLayoutManager(layoutManager);
        rv_minute.setAdapter(minuteAdapter);
        // Each of these views is handled by onClick.
        setOnClickListener(tv_prec_more, tv_more_air, tv_more_lifestyle, tv_more_daily, rl_map, rl_set, tvCity);
        // "0" marks the minute list as collapsed; onClick switches the tag between "0" and "1".
        tv_prec_more.setTag("0");

        scrollView.setOnScrollChangeListener(this);
        String[] weekNames = SolarUtil.WEEK;
        //阳历
        // Going through Lunar loads the library's Chinese names into WEEK and DAY before they are read.
        Solar solar = Lunar.fromDate(new Date()).getSolar();
        // The weekday comes from the Julian day. Adding 0.5 moves the count from noon to midnight,
        // and the added constant keeps the sum positive with a remainder that matches the
        // WEEK order. Changing either number shifts every weekday.
        tv_solar.setText("阳历\n" + solar.getYear() + "年\n" + solar.getMonth() + "月\n" + solar.getDay() + "日\n星期" + weekNames[((int) (solar.getJulianDay() + 0.5) + 7000001) % 7]);
        // A second Lunar is built for the lunar panel. Its getWeek indexes the same weekday table
        // as the solar line.
        Lunar lunar = Lunar.fromDate(new Date());
        String lunarYearMonth = lunar.getYearInChinese() + "年\n" + lunar.getMonthInChinese();
        // DAY is indexed directly by lunar.getDay(), so the table's layout must match the range
        // that Lunar uses for day.
        String lunarDayWeek = "月\n" + LunarUtil.DAY[lunar.getDay()] + "号\n星期" + weekNames[lunar.getWeek()];
        tv_lunar.setText("农历\n" + lunarYearMonth + lunarDayWeek);

        //开始定位
        startLocation();
    }


    /**
     * 定位结果回调
     */
    public class LocationResultListener extends BDAbstractLocationListener {

        /**
         * A null district counts as a failed fix. The city text becomes a retry prompt and the tag
         * is cleared, so a tap on it locates again.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {

            district = location.getDistrict();
            if (district == null) {
                toast("未获取到定位信息！请确保开启手机定位，再重新定位。");
                tvCity.setText("重新定位");
                tvCity.setTag(null);
                return;
            }
            // The dialog stays up until the lookup's success or failure callback hides it.
            showDialog();
            lookupCity(district);
            // With the tag set to "ok", further taps on the city no longer start a new fix.
            tvCity.setTag("ok");
        }
    }

    /**
     * Resolves a district name to a city record. Only a response with code 200 is used, and only
     * its first location entry. Parsing errors are caught and shown as a toast. A non-200 code
     * changes nothing visible except closing the dialog.
     */
    public final void lookupCity(String district) {

        HttpRequest request = new HttpRequest(this);
        BaseUrl baseUrl = new BaseUrl("https://geoapi.qweather.net/");
        request.baseUrl = baseUrl;
        request.rootUrl = baseUrl;
        request.hostUrl = baseUrl;
        request.setUrl("v2/city/lookup?key=YOUR_QWEATHER_KEY&range=cn&location=" + district + "&mode=exact");
        request.enqueue(new HttpCallback<Object>(new OnHttpListener<Object>() {

                    @Override
                    public void onSucceed(Object result) {
                        Logger.log(result.toString());
                        try {
                            JSONObject resJson = JSON.parseObject(result.toString());
                            // Comparing with an int unboxes the code, so a missing code throws and
                            // lands in the catch below.
                            if (200 == resJson.getInteger("code")) {
                                JSONArray jsonArray = resJson.getJSONArray("location");
                                // Only the first match is used. A missing or empty location array
                                // throws here and is caught.
                                JSONObject object = jsonArray.getJSONObject(0);
                                tvCity.setText(object.getString("name"));
                                cityId = object.getString("id");
                                stationName = object.getString("adm2");
                                longitude = object.getString("lon");
                                latitude = object.getString("lat");
                                // The six requests are enqueued one after another without waiting
                                // for each other, so their callbacks may arrive in any order.
                                fetchCurrentWeather(HomeActivity.this, cityId);

                                // Minutely rain is keyed by coordinates rather than city id, for
                                // example "116.40,39.90".
                                fetchMinutelyRain(HomeActivity.this, longitude + "," + latitude);
                                fetchHourlyWeather(HomeActivity.this, cityId);
                                fetchDailyWeather(HomeActivity.this, cityId);
                                fetchAirQuality(HomeActivity.this, cityId);
                                fetchLifeIndices(HomeActivity.this, cityId);
                            }
                        } catch (Exception e) {
                            toast("数据异常");
                            e.printStackTrace();
                        }
                        // Runs after both a normal parse and a caught exception, so the dialog is
                        // closed either way.
                        hideDialog();
                    }

                    @Override
                    public void onFail(Exception e) {
                        //获取失败回调
                        toast(e.getMessage());
                        hideDialog();
                    }
                }));
    }


    // 获取生活指数
    public static void fetchLifeIndices(HomeActivity activity, String locationId) {
        HttpRequest request = new HttpRequest(activity);
        BaseUrl baseUrl = new BaseUrl("https://devapi.qweather.net/");
        request.baseUrl = baseUrl;
        request.rootUrl = baseUrl;
        request.hostUrl = baseUrl;
        // The type list chooses which life indices are returned. The LifeTipAdapter layout depends
        // on what LifeTipCallback makes of them.
        request.setUrl("v7/indices/1d?key=YOUR_QWEATHER_KEY&type=1,2,3,5,6,8,9,10&location=" + locationId);
        // The reply is handled by LifeTipCallback, built with the activity that is passed in.
        request.enqueue(new HttpCallback<Object>(new LifeTipCallback(activity)));
    }

    // 获取空气质量
    public static void fetchAirQuality(HomeActivity activity, String locationId) {
        HttpRequest request = new HttpRequest(activity);
        BaseUrl baseUrl = new BaseUrl("https://devapi.qweather.net/");
        request.baseUrl = baseUrl;
        request.rootUrl = baseUrl;
        request.hostUrl = baseUrl;
        request.setUrl("v7/air/now?key=YOUR_QWEATHER_KEY&type=7d&location=" + locationId);
        // Air quality for the given location id is handled by AirQualityCallback.
        request.enqueue(new HttpCallback<Object>(new AirQualityCallback(activity)));
    }

    // 获取天气逐小时预报
    public static void fetchHourlyWeather(HomeActivity activity, String locationId) {
        HttpRequest request = new HttpRequest(activity);
        BaseUrl baseUrl = new BaseUrl("https://devapi.qweather.net/");
        request.baseUrl = baseUrl;
        request.rootUrl = baseUrl;
        request.hostUrl = baseUrl;
        request.setUrl("v7/weather/24h?key=YOUR_QWEATHER_KEY&location=" + locationId);
        // The 24-hour forecast goes to HourlyCallback, which feeds the hourly list through the
        // activity.
        request.enqueue(new HttpCallback<Object>(new HourlyCallback(activity)));
    }

    // 获取天气逐日预报
    public static void fetchDailyWeather(HomeActivity activity, String locationId) {
        HttpRequest request = new HttpRequest(activity);
        BaseUrl baseUrl = new BaseUrl("https://devapi.qweather.com/");
        request.baseUrl = baseUrl;
        request.rootUrl = baseUrl;
        request.hostUrl = baseUrl;
        // The home list gets three days, while the tv_more_daily tap passes "7d" to
        // MoreDailyActivity instead. This request is sent to a different host from the others.
        request.setUrl("v7/weather/3d?key=YOUR_QWEATHER_DAILY_KEY&location=" + locationId);
        request.enqueue(new HttpCallback<Object>(new DailyCallback(activity)));
    }

    public static void fetchCurrentWeather(HomeActivity activity, String locationId) {
        HttpRequest request = new HttpRequest(activity);
        BaseUrl baseUrl = new BaseUrl("https://devapi.qweather.net/");
        request.baseUrl = baseUrl;
        request.rootUrl = baseUrl;
        request.hostUrl = baseUrl;
        request.setUrl("v7/weather/now?key=YOUR_QWEATHER_KEY&location=" + locationId);
        // Current conditions are handled by WeatherCallback.
        request.enqueue(new HttpCallback<Object>(new WeatherCallback(activity)));
    }

    //分钟级降水
    public static void fetchMinutelyRain(HomeActivity activity, String location) {
        HttpRequest request = new HttpRequest(activity);
        BaseUrl baseUrl = new BaseUrl("https://devapi.qweather.net/");
        request.baseUrl = baseUrl;
        request.rootUrl = baseUrl;
        request.hostUrl = baseUrl;
        request.setUrl("v7/minutely/5m?key=YOUR_QWEATHER_KEY&location=" + location);
        // Five-minute precipitation for a "lon,lat" pair is handled by PrecipitationCallback.
        request.enqueue(new HttpCallback<Object>(new PrecipitationCallback(activity)));
    }

    /**
     * 开始定位
     */
    public final void startLocation() {
        // Any failure while creating, configuring or starting the client is rethrown unchecked, so
        // it ends the app instead of showing a message.
        try {
            if (null == locationClient) {
                // Kept after the first call, so a retry tap on the city reuses the same client.
                locationClient = new LocationClient(getContext());
            }
            //注册监听函数
            locationClient.registerLocationListener(locationListener);
            LocationClientOption option = new LocationClientOption();
            // Without address data the fix has no district, and onReceiveLocation would treat it
            // as a failure.
            option.setIsNeedAddress(true);
            option.setNeedNewVersionRgc(true);
            locationClient.setLocOption(option);
            locationClient.start();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //按钮监听事件
    @Override
    public void onClick(View v) {
        // The tag holds the expanded state: "1" means expanded, and anything else, including the
        // initial "0", counts as collapsed, so a tap expands.
        if (v == tv_prec_more) {
            String flag = (String) tv_prec_more.getTag();
            if ("1".equals(flag)) {//收起来
                AnimationUtil.collapse(rv_minute, tv_prec_more, getString(R.string.view_details));
                tv_prec_more.setTag("0");
            } else {//展开显示
                AnimationUtil.expand(rv_minute, tv_prec_more, getString(R.string.collapse_details));
                tv_prec_more.setTag("1");
            }
        } else if (v == tv_more_air) {
            Context context = getContext();
            Intent intent = new Intent(context, AirQualityActivity.class);
            // stationName and cityId stay null until a lookup succeeds, and they are passed on in
            // whatever state they are in.
            intent.putExtra("stationName", stationName);
            intent.putExtra("cityName", tvCity.getText().toString());
            // FLAG_ACTIVITY_NEW_TASK is needed only when the context is not an Activity, because
            // starting an activity from any other context requires it.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else if (v == tv_more_daily) {
            MoreDailyActivity.start(getContext(), cityId, tvCity.getText().toString(), "7d");
        } else if (v == tv_more_lifestyle) {
            Context context = getContext();
            Intent intent = new Intent(context, LifestyleActivity.class);
            intent.putExtra("locationId", cityId);
            intent.putExtra("cityName", tvCity.getText().toString());
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else if (v == rl_set) {
            Context context = getContext();
            Intent intent = new Intent(context, SetActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else if (v == rl_map) {
            Context context = getContext();
            Intent intent = new Intent(context, MapWeatherActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else if (v == tvCity && tvCity.getTag() == null) {
            startLocation();
        }
    }

    @Override
    public void onBackPressed() {
        // A first press only shows the hint. A second press within DoubleClickHelper's window
        // moves the task to the background and posts HomeExitTask 300 ms later.
        if (DoubleClickHelper.isOnDoubleClick()) {
            moveTaskToBack(false);
            postDelayed(new HomeExitTask(this), 300);
        } else {
            toast(R.string.quite_tips);
        }
    }

    @Override
    public void onRightClick(View view) {
    }

    @Override
    public void onTitleClick(View view) {
    }

    @Override
    public void onDestroy() {
        // Both windmill views have stop() called on them before the superclass tears down the
        // activity.
        wwBig.stop();
        wwSmall.stop();
        // A fix still on its way must not reach the destroyed screen.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
        super.onDestroy();
    }

    /**
     * SetWallpaper carries an image string, which is loaded into the background with bg_7_d as the
     * placeholder. SwitchCity carries a district name and runs the same lookup as a fix, but
     * without opening the dialog.
     */
    @Override
    public void onMainThread(EventMessage msg) {
        super.onMainThread(msg);
        if (msg == null) return;
        if (msg.getCode() == Constant.SetWallpaper) {
            String wallpaper = (String) msg.getEvent();
            CoilHelper.Companion.get().loadImage(iv_bg, wallpaper, getDrawable(R.drawable.bg_7_d));
        } else if (msg.getCode() == Constant.SwitchCity) {
            district = (String) msg.getEvent();
            lookupCity(district);
            // Setting the tag keeps a tap on the city from starting a new fix over the chosen
            // city.
            tvCity.setTag("ok");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads any stored wallpaper each time the screen returns. An empty or missing value
        // leaves the current background as it is.
        String wallpaper = MMKVUtils.get().getString("Wallpaper");
        if (!TextUtils.isEmpty(wallpaper)) {
            CoilHelper.Companion.get().loadImage(iv_bg, wallpaper, getDrawable(R.drawable.bg_7_d));
        }
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Scrolling down past the header's measured height puts the city in the title. For a 600
        // px header, moving from 590 to 610 switches it. City text that still contains 定位中 means
        // there is no city yet, so the app name is shown.
        if (scrollY > oldScrollY && scrollY > laySlideArea.getMeasuredHeight()) {
            String cityName = tvCity.getText().toString();
            if (cityName.contains("定位中")) {
                tv_title.setText(getString(R.string.app_name));
            } else {
                tv_title.setText(cityName);
            }
        }
        // Scrolling up above the header restores the app name. Scrolls that stay on one side of
        // the header line never change the title.
        if (scrollY < oldScrollY && scrollY < laySlideArea.getMeasuredHeight()) {
            tv_title.setText(getString(R.string.app_name));
        }
    }
}
