/*
 * Shows the current weather on the map weather activity. It reads the "now" object's fields and
 * sets the temperature, weather text, icon, wind, humidity and pressure views. It then builds the
 * detail tiles for the detail adapter. A code other than 200 is ignored, parse errors show the
 * "数据异常" toast, and network failures show the exception message.
 */
package app.weather.callback;

import android.annotation.SuppressLint;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.http.listener.OnHttpListener;
import com.zenlavel.yunjiwan.entity.TodayDetailBean;
import com.zenlavel.yunjiwan.helper.WeatherUtil;
import com.zenlavel.yunjiwan.ui.activity.MapWeatherActivity;
import com.zhengjieweather.app.R;

import java.util.ArrayList;
import java.util.List;

/**
* 实时天气
*/
public class NowWeatherCallback implements OnHttpListener<Object> {
    public final MapWeatherActivity activity;
    public NowWeatherCallback(MapWeatherActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSucceed(Object result) {
        support.log.Logger.log(result.toString());
        try{
            JSONObject jsonObject = JSON.parseObject(result.toString());
            int code = jsonObject.getInteger("code");
            if(200==code){
                JSONObject nowObject = jsonObject.getJSONObject("now");
                String temp = nowObject.getString("temp");
                String text = nowObject.getString("text");
                // Views are filled as values are read. A failure further down, such as a
                // non-numeric icon in parseInt, therefore leaves the earlier views already updated
                // when the toast appears.
                activity.tvTemperature.setText(temp+"°");
                String icon = nowObject.getString("icon");
                String windDir = nowObject.getString("windDir");
                String windScale = nowObject.getString("windScale");
                String humidity = nowObject.getString("humidity");
                String pressure = nowObject.getString("pressure");
                String feelsLike = nowObject.getString("feelsLike");
                String precip = nowObject.getString("precip");
                String vis = nowObject.getString("vis");
                String cloud = nowObject.getString("cloud");
                activity.tvWeatherStateTv.setText(WeatherUtil.weatherStateText(activity.getContext(),text));
                // The icon code must be an integer string, or parseInt throws into the catch.
                WeatherUtil.changeIcon(activity.ivWeather,Integer.parseInt(icon));
                // The wind text is the translated direction, followed by the raw scale and the
                // level string resource.
                activity.tvWindInfo.setText(WeatherUtil.windDirLanguageChange(activity.getContext(),windDir)+windScale+ activity.getString(R.string.level));
                activity.tvHumidity.setText("湿度："+humidity+"%");
                activity.tvPressure.setText("气压："+pressure+"hPa");
                // Six detail tiles are built in a fixed order: feels-like, precipitation,
                // humidity, pressure, visibility and cloud. Each pairs an icon, a value with its
                // unit and a label.
                List<TodayDetailBean> list = new ArrayList<>();
                list.add(new TodayDetailBean(R.mipmap.icon_today_temp,feelsLike+"°","体感温度"));
                list.add(new TodayDetailBean(R.mipmap.icon_today_precip,precip+activity.getString(R.string.mm),"降水量"));
                list.add(new TodayDetailBean(R.mipmap.icon_today_humidity,humidity+"%","湿度"));
                list.add(new TodayDetailBean(R.mipmap.icon_today_pressure,pressure+"hPa","大气压强"));
                list.add(new TodayDetailBean(R.mipmap.icon_today_vis,vis+activity.getString(R.string.km),"能见度"));
                list.add(new TodayDetailBean(R.mipmap.icon_today_cloud,cloud+"%","云量"));
                activity.detailAdapter.setData(list);
            }
        }catch (Exception e){
            activity.toast("数据异常");
            e.printStackTrace();
        }
    }

    @Override
    public void onFail(Exception e) {
        activity.toast(e.getMessage());
    }
}
