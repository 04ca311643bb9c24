/*
 * Receives the city lookup reply started by CityInputWatcher. With code 200 and a non-empty
 * location array, it replaces activity.locations, hides the common-cities list and the normal
 * layout, shows the search list and hands the same list to the search adapter. Add-city taps later
 * index this list by position. Failures and malformed bodies toast, and a non-200 code is ignored.
 */
package app.weather.callback;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.http.listener.OnHttpListener;
import com.zenlavel.yunjiwan.entity.LocationBean;
import com.zenlavel.yunjiwan.ui.activity.CommonCityActivity;

import java.util.List;

import okhttp3.Call;

public class CitySearchCallback implements OnHttpListener<Object> {
    public final CommonCityActivity activity;

    public CitySearchCallback(CommonCityActivity activity) {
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
            // A missing code field unboxes null and throws, which ends in the data-error toast.
            int code = jsonObject.getInteger("code");
            if (200 == code) {
                List<LocationBean> locations = JSON.parseArray(jsonObject.getString("location"),
                        LocationBean.class);
                // A null or empty result only toasts and returns, so the previous views and the
                // list behind their rows stay as they were.
                if (locations == null || locations.size() <= 0) {
                    activity.toast("数据为空");
                    return;
                }
                // Assigned before setData, so the adapter and the add-city handler share one list
                // object.
                activity.locations = locations;

                activity.rvCommonlyUsed.setVisibility(View.GONE);
                activity.rvSearch.setVisibility(View.VISIBLE);
                activity.layNormal.setVisibility(View.GONE);
                activity.searchAdapter.setData(activity.locations);
            }
        } catch (Exception e) {
            activity.toast("数据异常");
            e.printStackTrace();
        }
    }
}
