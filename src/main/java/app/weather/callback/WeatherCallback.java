/*
 * Fills HomeActivity's current-conditions area from the now object of the weather reply: the
 * temperature, wind direction and wind scale with fixed Chinese labels, and a weather description.
 * It then starts wwBig and wwSmall. Only code 200 updates the screen; a missing now object or a
 * parse error throws into the catch block and toasts.
 */
package app.weather.callback;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.http.listener.OnHttpListener;
import com.zenlavel.yunjiwan.helper.WeatherUtil;
import com.zenlavel.yunjiwan.ui.activity.HomeActivity;

import okhttp3.Call;

public class WeatherCallback implements OnHttpListener<Object> {
    public final HomeActivity activity;

    public WeatherCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnd(Call call) {
        OnHttpListener.super.onEnd(call);
    }

    @Override
    public void onFail(Exception e) {
        activity.toast(e.getMessage());
    }

    @Override
    public void onStart(Call call) {
        OnHttpListener.super.onStart(call);
    }

    @Override
    public void onSucceed(Object data) {
        support.log.Logger.log(data.toString());
        try {
            JSONObject jsonObject = JSON.parseObject(data.toString());
            int code = jsonObject.getInteger("code");
            if (200 == code) {
                // The location icon is shown as soon as the code is 200, before any field is read,
                // so it stays visible even if a later field throws.
                activity.iv_location.setVisibility(View.VISIBLE);

                JSONObject weatherJson = jsonObject.getJSONObject("now");

                String temp = weatherJson.getString("temp");
                String windDir = weatherJson.getString("windDir");
                String windScale = weatherJson.getString("windScale");
                String weatherText = weatherJson.getString("text");

                activity.tv_temperature.setText(temp);
                // windDir and the weather text go through WeatherUtil with the activity context,
                // while windScale is shown raw; for example, windScale "3" displays as "风力     3
                // 级".
                activity.tv_wind_direction.setText("风向     " +
                        WeatherUtil.windDirLanguageChange(activity.getContext(), windDir));
                activity.tv_wind_power.setText("风力     " + windScale + " 级");
                // start() runs on every successful reply, not only the first.
                activity.wwBig.start();
                activity.wwSmall.start();
                activity.tv_info.setText(WeatherUtil.weatherStateText(activity.getContext(), weatherText));
            }
        } catch (Exception e) {
            activity.toast("数据异常");
            e.printStackTrace();
        }
    }
}
