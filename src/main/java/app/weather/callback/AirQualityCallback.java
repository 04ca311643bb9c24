/*
 * Handles the HTTP answer for current air quality and draws it on the home screen: the AQI gauge,
 * the air summary line and the pollutant text views. The body is parsed as JSON with fastjson.
 * Only a code of 200 updates the views; any other code leaves them unchanged and shows no message.
 * Any exception while parsing or drawing ends in a generic error toast. A transport failure toasts
 * the exception's message instead.
 */
package app.weather.callback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenlavel.yunjiwan.helper.WeatherUtil;
import com.zenlavel.yunjiwan.ui.activity.HomeActivity;
import com.zenlavel.yunjiwan.widget.RoundProgressBar;
import com.zhengjieweather.app.R;

import support.log.Logger;
import com.hjq.http.listener.OnHttpListener;

import okhttp3.Call;

public class AirQualityCallback implements OnHttpListener<Object> {

    public final HomeActivity activity;

    public AirQualityCallback(HomeActivity activity) {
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
            // getInteger returns an Integer, so a missing code unboxes from null and throws; the
            // catch below turns that into the error toast.
            int code = json.getInteger("code");
            if (200 == code) {
                JSONObject now = json.getJSONObject("now");
                String aqiValue = now.getString("aqi");
                String category = now.getString("category");
                String pm10 = now.getString("pm10");
                String pm25 = now.getString("pm2p5");
                String no2 = now.getString("no2");
                String so2 = now.getString("so2");
                String co = now.getString("co");
                String o3 = now.getString("o3");
                RoundProgressBar progressBar = activity.rpbAqi;
                // The gauge uses a fixed 0 to 300 range, and its end labels show the same bounds.
                progressBar.max = 300;
                progressBar.minText = "0";
                progressBar.minTextSize = 32f;
                progressBar.maxText = "300";
                progressBar.maxTextSize = 32f;
                // A null or non-numeric aqi makes Float.valueOf throw, so none of the later views
                // change and the error toast shows.
                progressBar.setProgress(Float.valueOf(aqiValue));
                int bottomProgressColor = activity.getResources().getColor(R.color.CFBFEF7);
                // A resolved color of 0 is rejected by throwing. The catch below then shows the
                // error toast, and gauge fields set before this point keep their new values.
                if (bottomProgressColor == 0) {
                    throw new IllegalArgumentException("Color can no be 0");
                }
                progressBar.bottomProgressColor = bottomProgressColor;
                int topProgressColor = activity.getResources().getColor(R.color.C38BF5B);
                if (topProgressColor == 0) {
                    throw new IllegalArgumentException("Color can no be 0");
                }
                progressBar.topProgressColor = topProgressColor;
                // The category passes through WeatherUtil twice: once for the gauge caption and
                // once for the summary line below.
                progressBar.description = WeatherUtil.airQualityLanguageChange(activity.getContext(), category);
                progressBar.fontSize = 44f;
                progressBar.centreText = aqiValue;
                progressBar.centreTextSize = 64f;
                progressBar.minText = "0";
                int centreTextColor = activity.getResources().getColor(R.color.CFBFEF7);
                if (centreTextColor == 0) {
                    throw new IllegalArgumentException("Color value can not be less than 0");
                }
                progressBar.centreTextColor = centreTextColor;
                activity.tv_air_info.setText("空气 " + WeatherUtil.airQualityLanguageChange(activity.getContext(), category));
                // Pollutant values are shown as the raw strings from the answer, with no unit
                // added and no rounding.
                activity.tvPm10.setText(pm10);
                activity.tvPm25.setText(pm25);
                activity.tvNo2.setText(no2);
                activity.tvSo2.setText(so2);
                activity.tvO3.setText(o3);
                activity.tvCo.setText(co);
            }
        } catch (Exception e) {
            activity.toast("数据异常");
            e.printStackTrace();
        }
    }

    @Override
    public void onStart(Call call) {
        // Start and end hand off to the interface's default handling.
        OnHttpListener.super.onStart(call);
    }

    @Override
    public void onEnd(Call call) {
        OnHttpListener.super.onEnd(call);
    }
}
