/*
 * Builds the map weather screen's air label and today summary from an air quality answer. The
 * summary combines values the activity already holds (city name, station name, the temperature on
 * screen and uvIndex) with tips derived from the air category. Those values must be filled in
 * before this answer arrives for the summary to read correctly.
 */
package app.weather.callback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenlavel.yunjiwan.helper.WeatherUtil;
import com.zenlavel.yunjiwan.ui.activity.MapWeatherActivity;
import com.zhengjieweather.app.R;

import support.log.Logger;
import com.hjq.http.listener.OnHttpListener;

import okhttp3.Call;

public class TodayWeatherCallback implements OnHttpListener<Object> {

    public final MapWeatherActivity activity;

    public TodayWeatherCallback(MapWeatherActivity activity) {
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
                JSONObject now = json.getJSONObject("now");
                String category = now.getString("category");
                activity.tvAir.setText("AQI: " + WeatherUtil.airQualityLanguageChange(activity.getContext(), category));
                // The format placeholders receive, in order, the city name, the station name and
                // the temperature text currently on screen.
                String weatherMark = String.format(activity.getString(R.string.today_weather_mark), activity.cityName, activity.stationName, activity.tvTemperature.getText().toString());
                // The summary is the formatted mark, then a full-width comma, then the air
                // category tip followed directly by the UV index tip.
                activity.tvTodayInfo.setText(weatherMark + "，" + WeatherUtil.apiToTip(activity.getContext(), category) + WeatherUtil.uvIndexToTip(activity.getContext(), activity.uvIndex));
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
