/*
 * Handles the minute-level precipitation reply for HomeActivity. On code 200 it shows the summary
 * text and passes the minutely array to minuteAdapter. Non-200 codes are ignored, while parse
 * errors and request failures toast.
 */
package app.weather.callback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.http.listener.OnHttpListener;
import com.zenlavel.yunjiwan.entity.MinutelyEntity;
import com.zenlavel.yunjiwan.ui.activity.HomeActivity;

import java.util.List;

import okhttp3.Call;

public class PrecipitationCallback implements OnHttpListener<Object> {
    public final HomeActivity activity;

    @Override
    public void onSucceed(Object data) {
        support.log.Logger.log(data.toString());
        try {
            JSONObject jsonObject = JSON.parseObject(data.toString());
            int code = jsonObject.getInteger("code");
            if (200 == code) {
                String summary = jsonObject.getString("summary");
                // Unlike the daily and hourly callbacks, this makes no empty check: the summary is
                // set even when null, and a null or empty minutely list goes straight to setData.
                activity.tv_precipitation.setText(summary);

                List<MinutelyEntity> minutelyEntities = JSON.parseArray(jsonObject.getString("minutely"),
                        MinutelyEntity.class);
                activity.minuteAdapter.setData(minutelyEntities);
            }
        } catch (Exception e) {
            activity.toast("数据异常");
            e.printStackTrace();
        }
    }

    public PrecipitationCallback(HomeActivity activity) {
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

}
