package com.zenlavel.yunjiwan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.hjq.http.listener.OnHttpListener;
import com.widget.layout.WrapRecyclerView;
import com.zenlavel.yunjiwan.base.MActivity;
import com.zenlavel.yunjiwan.helper.HttpCallback;
import com.zenlavel.yunjiwan.widget.LastLineSpaceTextView;
import com.zenlavel.yunjiwan.widget.SunView;
import com.zenlavel.yunjiwan.widget.horizonview.HourlyForecastView;
import com.zenlavel.yunjiwan.widget.horizonview.IndexHorizontalScrollView;
import com.zhengjieweather.app.R;

import app.net.http.config.BaseUrl;
import app.net.http.request.HttpRequest;
import app.weather.adapter.DailySummaryAdapter;
import app.weather.adapter.TodayDetailAdapter;
import app.weather.callback.CityLookupCallback;
import app.weather.callback.MapDailyCallback;
import app.weather.callback.HourlyForecastCallback;
import app.weather.callback.MapClickListener;
import app.weather.callback.ScrollNotifier;
import app.weather.callback.NowWeatherCallback;
import app.weather.callback.ScrollDispatchListener;
import app.weather.callback.SearchEditorActionListener;
import app.weather.callback.SunMoonCallback;
import app.weather.callback.TodayWeatherCallback;
import app.weather.widget.ScrollListener;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Map weather: a map tap, a searched place or the device position gives a LatLng, which is
 * reverse-geocoded to a district; the district's weather city then fills the current weather, the
 * hourly chart, the 7-day list, the sun and moon arcs and today's sentence.
 */
public class MapWeatherActivity extends MActivity {

    public MapView mapView;
    public RelativeLayout bottomSheetRay;
    public RelativeLayout laySearch;
    public ImageView btnAutoLocation;
    public ImageView iv_search;
    public TextView tv_more_daily;
    public TextView tvCity;
    public TextView tvLineMaxTmp;
    public TextView tvLineMinTmp;
    public IndexHorizontalScrollView hsv;
    public HourlyForecastView hourly;
    public EditText edSearch;
    public ImageView ivClose;
    public WrapRecyclerView rvSevenDayDaily;
    public WrapRecyclerView rvToadyDaily;
    public SunView sunView;
    public SunView moonView;
    public TextView tv_moon_state;
    public TextView tvAir;
    public LastLineSpaceTextView tvTodayInfo;
    public TextView tvTemperature;
    public TextView tvUvIndex;
    public TextView tvHumidity;
    public TextView tvPressure;
    public TextView tvWindInfo;
    public TextView tvWeatherStateTv;
    public ImageView ivWeather;

    /**
     * cityName and stationName come from the reverse geocoding (city and district); cityId from
     * the district lookup.
     */
    public String cityId;
    public String cityName;
    public String stationName;
    public String dayState;
    public String nightState;
    public String uvIndex;
    public String uvIndexText;

    public DailySummaryAdapter dailyAdapter;
    public TodayDetailAdapter detailAdapter;
    public GeoCoder geocoder;
    public LocationClient locationClient;
    /**
     * Views that follow the horizontal scroll of hsv; the hourly chart is the only one.
     */
    public List<ScrollListener> scrollListeners = new ArrayList<>();
    public ScrollNotifier scrollNotifier;
    /**
     * Requests go out one after another in the order they are made: today's sentence (air) reads the
     * temperature and UV index that the requests before it put on screen.
     */
    public final ArrayDeque<QueuedRequest> requestQueue = new ArrayDeque<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_map_weather;
    }

    @Override
    public void initData() {
        // The 7-day rows use the dark text color.
        dailyAdapter = new DailySummaryAdapter(getContext(), ContextCompat.getColor(getContext(), R.color.text_dark));
        rvSevenDayDaily.setAdapter(dailyAdapter);
        detailAdapter = new TodayDetailAdapter(getContext());
        rvToadyDaily.setAdapter(detailAdapter);

        scrollListeners.add(hourly);
        scrollNotifier = new ScrollNotifier(this);
        hsv.setOnScrollChangeListener(new ScrollDispatchListener(this));

        geocoder = GeoCoder.newInstance();
        geocoder.setOnGetGeoCodeResultListener(new GeoCodeResultListener());
        mapView.getMap().setOnMapClickListener(new MapClickListener(this));
        edSearch.setOnEditorActionListener(new SearchEditorActionListener(this));
        setOnClickListener(btnAutoLocation, ivClose, tv_more_daily);

        // The screen opens on the device position, as a tap on btn_auto_location does.
        startLocation();
    }

    @Override
    public void onClick(View v) {
        if (v == btnAutoLocation) {
            startLocation();
        } else if (v == ivClose) {
            edSearch.setText("");
        } else if (v == tv_more_daily) {
            // Opens the 7-day list for the city of the last district lookup.
            MoreDailyActivity.start(getContext(), cityId, cityName, "7d");
        }
    }

    /**
     * A tapped, searched or located position: its address is looked up, and
     * GeoCodeResultListener goes on with the district.
     */
    public static void handleMapClick(MapWeatherActivity activity, LatLng latLng) {
        // The answer arrives in GeoCodeResultListener.onGetReverseGeoCodeResult.
        activity.geocoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
    }

    public final void startLocation() {
        // The client and its listener are made once, so repeated taps on btnAutoLocation register
        // no second listener.
        if (null == locationClient) {
            locationClient = new LocationClient(getContext());
            locationClient.registerLocationListener(new LocationResultListener());
        }
        LocationClientOption option = new LocationClientOption();
        // onReceiveLocation needs the district, which comes only with the address.
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
        locationClient.start();
    }

    /**
     * Looks the district up as a weather city; CityLookupCallback then starts the five requests
     * below with its id.
     */
    public final void lookupDistrict(String district) {
        // The district name is appended as given; range=cn keeps the lookup in China and
        // mode=exact asks for that exact name.
        request(this, "https://geoapi.qweather.net/",
                "v2/city/lookup?key=YOUR_QWEATHER_KEY&range=cn&location=" + district + "&mode=exact",
                new CityLookupCallback(this));
    }

    public static void requestWeatherNow(MapWeatherActivity activity, String cityId) {
        request(activity, "https://devapi.qweather.net/",
                "v7/weather/now?key=YOUR_QWEATHER_KEY&location=" + cityId, new NowWeatherCallback(activity));
    }

    public static void requestWeatherDaily(MapWeatherActivity activity, String cityId) {
        request(activity, "https://devapi.qweather.com/",
                "v7/weather/7d?key=YOUR_QWEATHER_DAILY_KEY&location=" + cityId, new MapDailyCallback(activity));
    }

    /**
     * The air category also completes today's sentence, which reads the temperature already shown.
     */
    public static void requestAirNow(MapWeatherActivity activity, String cityId) {
        request(activity, "https://devapi.qweather.net/",
                "v7/air/now?key=YOUR_QWEATHER_KEY&location=" + cityId, new TodayWeatherCallback(activity));
    }

    /**
     * The 24-hour forecast for the hourly chart.
     */
    public static void requestWeatherHourly(MapWeatherActivity activity, String cityId) {
        request(activity, "https://devapi.qweather.net/",
                "v7/weather/24h?key=YOUR_QWEATHER_KEY&location=" + cityId, new HourlyForecastCallback(activity));
    }

    /**
     * date is passed on as given.
     */
    public static void requestSunMoon(MapWeatherActivity activity, String cityId, String date) {
        request(activity, "https://devapi.qweather.net/",
                "v7/astronomy/sunmoon?key=YOUR_QWEATHER_KEY&location=" + cityId + "&date=" + date,
                new SunMoonCallback(activity));
    }

    private static void request(MapWeatherActivity activity, String host, String path, OnHttpListener<Object> listener) {
        HttpRequest request = new HttpRequest(activity);
        BaseUrl baseUrl = new BaseUrl(host);
        // The same host serves as base, root and host URL of the request.
        request.baseUrl = baseUrl;
        request.rootUrl = baseUrl;
        request.hostUrl = baseUrl;
        request.setUrl(path);
        // A request goes out at once only when the queue was empty; otherwise it waits for onEnd
        // of the one ahead. The head stays queued while it is in flight.
        activity.requestQueue.add(new QueuedRequest(activity, request, listener));
        if (activity.requestQueue.size() == 1) {
            activity.requestQueue.peek().send();
        }
    }

    /**
     * One request of the queue; its end sends the next one.
     */
    public static final class QueuedRequest extends HttpCallback<Object> {

        public final MapWeatherActivity activity;
        public final HttpRequest request;

        public QueuedRequest(MapWeatherActivity activity, HttpRequest request, OnHttpListener<Object> listener) {
            super(listener);
            this.activity = activity;
            this.request = request;
        }

        public void send() {
            request.enqueue(this);
        }

        @Override
        public void onEnd(Call call) {
            // The end handling of the base class runs before the queue moves on.
            super.onEnd(call);
            // The finished request is still the head; it must be removed before the next one is
            // read.
            activity.requestQueue.poll();
            if (!activity.requestQueue.isEmpty()) {
                activity.requestQueue.peek().send();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView needs the activity's resume, pause and destroy passed on.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        // locationClient is null only if startLocation never ran.
        if (locationClient != null) {
            locationClient.stop();
        }
        // The geocoder and map are released before super.onDestroy.
        geocoder.destroy();
        mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Results of the search box (address to position) and of every position (position to city and
     * district).
     */
    public class GeoCodeResultListener implements OnGetGeoCoderResultListener {

        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            // The search result is centred and then handled like a map tap, so it too goes through
            // reverse geocoding.
            if (result == null || result.getLocation() == null) {
                toast("未找到该城市");
                return;
            }
            mapView.getMap().setCenter(result.getLocation());
            handleMapClick(MapWeatherActivity.this, result.getLocation());
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result == null || result.getAddressDetail() == null) {
                toast("未找到该位置的城市信息");
                return;
            }
            // City and district replace the previous place before the lookup starts.
            cityName = result.getAddressDetail().city;
            stationName = result.getAddressDetail().district;
            lookupDistrict(stationName);
        }
    }

    /**
     * A fix without a district is a failed one, as on the home screen.
     */
    public class LocationResultListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Only the district is checked; latitude and longitude are used as they come.
            if (location.getDistrict() == null) {
                toast("未获取到定位信息！请确保开启手机定位，再重新定位。");
                return;
            }
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            mapView.getMap().setCenter(latLng);
            handleMapClick(MapWeatherActivity.this, latLng);
        }
    }
}
