/*
 * Fills the lifestyle screen's adapter with the life indices from an HTTP answer. A 200 code with
 * a non-empty daily array replaces the adapter data. Any other code, or a parse error, shows a
 * generic toast. A null or empty list returns early, keeps the previous data and shows nothing.
 */
package app.weather.callback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenlavel.yunjiwan.entity.LifeEntity;
import com.zenlavel.yunjiwan.ui.activity.LifestyleActivity;

import java.util.List;

import support.log.Logger;
import com.hjq.http.listener.OnHttpListener;

import okhttp3.Call;

public class LifestyleCallback implements OnHttpListener<Object> {

    public final LifestyleActivity activity;

    public LifestyleCallback(LifestyleActivity activity) {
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
                List<LifeEntity> lifeIndices = JSON.parseArray(daily, LifeEntity.class);
                if (lifeIndices==null||lifeIndices.size()==0) return;
                activity.adapter.setData(lifeIndices);
            } else {
                activity.toast("数据异常");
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
