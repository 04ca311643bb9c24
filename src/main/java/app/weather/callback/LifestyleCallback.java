package app.weather.callback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenlavel.yunjiwan.entity.LifeEntity;
import com.zenlavel.yunjiwan.ui.activity.LifestyleActivity;

import java.util.List;

import e.v.f_2;
import h.e.j.h.a;
import h.e.j.h.b;

import okhttp3.Call;

/**
 * Loads lifestyle entries into the LifestyleActivity adapter.
 */
public class LifestyleCallback implements b {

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
        f_2.f(data.toString());
        try {
            JSONObject json = JSON.parseObject(data.toString());
            int code = json.getInteger("code");
            if (200 == code) {
                String daily = json.getString("daily");
                List<LifeEntity> dailyList = JSON.parseArray(daily, LifeEntity.class);
                // An absent or empty list keeps whatever the adapter already shows.
                if (dailyList==null||dailyList.size()==0) return;
                activity.adapter.setData(dailyList);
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
        a.b(this, call);
    }

    @Override
    public void onEnd(Call call) {
        a.a(this, call);
    }
}
