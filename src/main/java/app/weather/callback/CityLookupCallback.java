/*
 * Turns a city lookup answer into the map weather screen's current city, then starts five
 * follow-up requests for that city. Only the first entry of the location array is used. It sets
 * the city label and the cityId field that each request below reads. A failed lookup toasts the
 * exception message, and a parse error shows a generic toast.
 */
package app.weather.callback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenlavel.yunjiwan.helper.DateUtils;
import com.zenlavel.yunjiwan.ui.activity.MapWeatherActivity;

import support.log.Logger;
import com.hjq.http.listener.OnHttpListener;

import okhttp3.Call;

public class CityLookupCallback implements OnHttpListener<Object> {

    public final MapWeatherActivity activity;

    public CityLookupCallback(MapWeatherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(Exception e) {
        activity.toast(e.getMessage());
    }

    @Override
    public void onSucceed(Object data) {
        Logger.log(data.toString());
        try {
            JSONObject json = JSON.parseObject(data.toString());
            int code = json.getInteger("code");
            if (200 == code) {
                JSONArray locations = json.getJSONArray("location");
                // An empty location array makes getJSONObject(0) throw, so no follow-up request
                // starts and the error toast appears.
                JSONObject city = locations.getJSONObject(0);
                activity.tvCity.setText(city.getString("name"));
                // cityId must be stored before the requests run. Each request receives it
                // explicitly and starts on its own.
                activity.cityId = city.getString("id");

                MapWeatherActivity.requestWeatherNow(activity, activity.cityId);
                MapWeatherActivity.requestWeatherDaily(activity, activity.cityId);
                MapWeatherActivity.requestAirNow(activity, activity.cityId);
                MapWeatherActivity.requestWeatherHourly(activity, activity.cityId);
                // The sun and moon request also takes today's date, formatted by DateUtils.
                MapWeatherActivity.requestSunMoon(activity, activity.cityId, DateUtils.getNowDateNoLimiter());
            }
        } catch (Exception e) {
            activity.toast("数据异常");
            e.printStackTrace();
        }
    }

    @Override
    public void onStart(Call call) {
        OnHttpListener.super.onStart(call);
    }

    @Override
    public void onEnd(Call call) {
        OnHttpListener.super.onEnd(call);
    }
}
