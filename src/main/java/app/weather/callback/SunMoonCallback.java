/*
 * Feeds a sun and moon answer into the map weather screen's sun arc, moon arc and moon phase
 * label. Each time string passes through DateUtils.getCurrentTime. The current time comes from the
 * same call with a null argument, so both arcs get their rise, set and current times in one
 * format. Only a 200 code updates views. A parse error gives a generic toast, and a request
 * failure gives its message.
 */
package app.weather.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenlavel.yunjiwan.helper.DateUtils;
import com.zenlavel.yunjiwan.helper.WeatherUtil;
import com.zenlavel.yunjiwan.ui.activity.MapWeatherActivity;

import support.log.Logger;
import com.hjq.http.listener.OnHttpListener;

import okhttp3.Call;

public class SunMoonCallback implements OnHttpListener<Object> {

    public final MapWeatherActivity activity;

    public SunMoonCallback(MapWeatherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(Call call) {
        OnHttpListener.super.onStart(call);
    }

    @Override
    public void onEnd(Call call) {
        OnHttpListener.super.onEnd(call);
    }

    @Override
    public void onSucceed(Object data) {
        Logger.log(data.toString());
        try {
            JSONObject json = JSON.parseObject(data.toString());
            int code = json.getInteger("code");
            if (200 == code) {
                String sunrise = DateUtils.getCurrentTime(json.getString("sunrise"));
                String moonrise = json.getString("moonrise");
                String moonriseTime;
                if (!TextUtils.isEmpty(moonrise)) moonriseTime = DateUtils.getCurrentTime(moonrise);
                else moonriseTime = "20:00";
                String currentTime = DateUtils.getCurrentTime(null);
                String sunset = json.getString("sunset");
                // Each arc is updated only when its set time is present; otherwise that view keeps
                // its earlier times.
                if (!TextUtils.isEmpty(sunset)) {
                    String sunsetTime = DateUtils.getCurrentTime(sunset);
                    activity.sunView.setSunTimes(sunrise, sunsetTime, currentTime);
                }
                String moonset = json.getString("moonset");
                if (!TextUtils.isEmpty(moonset)) {
                    String moonsetTime = DateUtils.getCurrentTime(moonset);
                    // The moon arc reuses setSunTimes, passing moonrise, moonset and the same
                    // current time.
                    activity.moonView.setSunTimes(moonriseTime, moonsetTime, currentTime);
                }
                JSONArray moonPhases = json.getJSONArray("moonPhase");
                // The first moonPhase entry names the phase. With no entries, the label keeps its
                // previous text.
                if (moonPhases != null && moonPhases.size() > 0) {
                    String name = moonPhases.getJSONObject(0).getString("name");
                    activity.tv_moon_state.setText(WeatherUtil.moonPhaseLanguageChange(activity.getContext(), name));
                }
            }
        } catch (Exception e) {
            activity.toast("数据异常");
            e.printStackTrace();
        }

    }

    @Override
    public void onFail(Exception e) {
        activity.toast(e.getMessage());
    }
}
