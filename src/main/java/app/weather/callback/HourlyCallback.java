/*
 * Handles the hourly forecast reply for HomeActivity. When the code is 200 and the hourly array
 * has entries, the list goes to hourlyAdapter. Other codes are ignored, while parse errors and
 * request failures toast.
 */
package app.weather.callback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.http.listener.OnHttpListener;
import com.zenlavel.yunjiwan.entity.HourlyBean;
import com.zenlavel.yunjiwan.ui.activity.HomeActivity;

import java.util.List;

import okhttp3.Call;

public class HourlyCallback implements OnHttpListener<Object> {
    public final HomeActivity activity;

    @Override
    public void onSucceed(Object data) {
        support.log.Logger.log(data.toString());
        try {
            JSONObject jsonObject = JSON.parseObject(data.toString());
            int code = jsonObject.getInteger("code");
            if (200 == code) {
                List<HourlyBean> hourlyList = JSON.parseArray(jsonObject.getString("hourly"),
                        HourlyBean.class);
                // Returning here keeps the previously shown hours rather than clearing the list.
                if (hourlyList == null || hourlyList.size() == 0) return;
                activity.hourlyAdapter.setData(hourlyList);
            }
        } catch (Exception e) {
            activity.toast("数据异常");
            e.printStackTrace();
        }
    }

    public HourlyCallback(HomeActivity activity) {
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
