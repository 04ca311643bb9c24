/*
 * HTTP listener for AirQualityActivity's five-day air forecast request. On success it logs the raw
 * body and parses it as JSON. When the code field is 200 it binds the daily array to a new
 * DailyAirAdapter on rvFiveAir and shows the scroll view. Any other code, or a parse error, shows
 * a data-error toast, and transport failures toast the exception message.
 */
package app.weather.callback;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.http.listener.OnHttpListener;
import com.zenlavel.yunjiwan.base.MAdapter;
import com.zenlavel.yunjiwan.entity.DailyBean;
import com.zenlavel.yunjiwan.ui.activity.AirQualityActivity;

import java.util.List;

import app.weather.adapter.DailyAirAdapter;
import okhttp3.Call;

public class AirQualityFiveDayCallback implements OnHttpListener<Object> {
    public final AirQualityActivity activity;

    public AirQualityFiveDayCallback(AirQualityActivity activity) {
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
            // getInteger returns an Integer, so a missing code field unboxes null and throws; the
            // catch block then shows the toast.
            int code = jsonObject.getInteger("code");
            if (200 == code) {
                List<DailyBean> dailyBeanList = JSON.parseArray(jsonObject.getString("daily"),
                        DailyBean.class);

                // A fresh adapter is created and attached on each success, replacing any earlier
                // one, before its data is set.
                MAdapter<DailyBean> dailyAirAdapter = new DailyAirAdapter(activity.getContext());
                activity.rvFiveAir.setAdapter(dailyAirAdapter);
                dailyAirAdapter.setData(dailyBeanList);

                activity.scrollView.setVisibility(View.VISIBLE);
            }else {
                activity.toast("数据异常");
            }
        } catch (Exception e) {
            activity.toast("数据异常");
            e.printStackTrace();
        }

    }
}
