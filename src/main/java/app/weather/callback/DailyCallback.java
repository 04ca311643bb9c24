/*
 * Handles the daily forecast reply for HomeActivity. On code 200 with a non-empty daily array, it
 * writes the first entry's maximum and minimum temperatures to two header views and gives the
 * whole list to weatherAdapter. Empty lists and other codes change nothing, while parse errors and
 * request failures toast.
 */
package app.weather.callback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.http.listener.OnHttpListener;
import com.zenlavel.yunjiwan.entity.DailyEntity;
import com.zenlavel.yunjiwan.ui.activity.HomeActivity;

import java.util.List;

import okhttp3.Call;

public class DailyCallback implements OnHttpListener<Object> {

    public final HomeActivity activity;

    @Override
    public void onSucceed(Object data) {
        support.log.Logger.log(data.toString());
        try {
            JSONObject jsonObject = JSON.parseObject(data.toString());
            int code = jsonObject.getInteger("code");
            if (200 == code) {
                List<DailyEntity> dailyList = JSON.parseArray(jsonObject.getString("daily"),
                        DailyEntity.class);
                if (dailyList == null || dailyList.size() == 0) return;

                // Only the first entry feeds the header; for example, tempMax 30 and tempMin 21
                // show "30℃ / " and "21℃" in two separate views.
                activity.tv_temp_height.setText(dailyList.get(0).getTempMax() + "℃ / ");
                activity.tv_temp_low.setText(dailyList.get(0).getTempMin() + "℃");
                activity.weatherAdapter.setData(dailyList);
            }
        } catch (Exception e) {
            activity.toast("数据异常");
            e.printStackTrace();
        }
    }

    public DailyCallback(HomeActivity activity) {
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
