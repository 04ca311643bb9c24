/*
 * Turns a successful HTTP answer into a list of LifeEntity items. Only a code of 200 is acted on;
 * other codes are ignored without a message. A transport failure shows the exception's message,
 * and any parse error shows a generic toast.
 */
package app.weather.callback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenlavel.yunjiwan.entity.LifeEntity;
import com.zenlavel.yunjiwan.ui.activity.HomeActivity;

import java.util.List;

import support.log.Logger;
import com.hjq.http.listener.OnHttpListener;

import okhttp3.Call;

/**
 * Loads the life indices (the answer's "daily" array) into the home screen's life adapter.
 */
public class LifeTipCallback implements OnHttpListener<Object> {

    public final HomeActivity activity;

    public LifeTipCallback(HomeActivity activity) {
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
                String daily = json.getString("daily");
                // The daily array is read back as text, then parsed again into typed LifeEntity
                // objects.
                List<LifeEntity> lifeIndices = JSON.parseArray(daily, LifeEntity.class);
                // Whatever parseArray returns goes to the adapter without a size check.
                activity.lifeAdapter.setData(lifeIndices);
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
