/*
 * Looks up a location in the response and uses the id of its first entry to start both the current
 * and five-day air quality requests on the activity. A response code other than 200, or any parse
 * failure, shows the "数据异常" toast. A network failure shows the exception message instead.
 */
package app.weather.callback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hjq.http.listener.OnHttpListener;
import com.zenlavel.yunjiwan.ui.activity.AirQualityActivity;

/**
 * 获取城市id
 */
public class AirQualityLocationCallback implements OnHttpListener<Object> {
    public final AirQualityActivity activity;
    public AirQualityLocationCallback(AirQualityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(Object result) {
        support.log.Logger.log(result.toString());
        try{
            JSONObject jsonObject = JSON.parseObject(result.toString());
            // getInteger returns a boxed value, so a response without "code" fails when unboxed
            // and ends in the catch toast.
            int code = jsonObject.getInteger("code");
            if(200==code){
                JSONArray locations = jsonObject.getJSONArray("location");
                // An empty or missing location array ends quietly, with no toast and no air
                // requests.
                if(null == locations || locations.size() == 0){
                    return;
                }
                String id = locations.getJSONObject(0).getString("id");
                AirQualityActivity.loadNowAir(activity,id);
                AirQualityActivity.loadFiveDayAir(activity,id);
            }else{
                activity.toast("数据异常");
            }
        }catch (Exception e){
            activity.toast("数据异常");
            e.printStackTrace();
        }
    }

    @Override
    public void onFail(Exception e) {
        activity.toast(e.getMessage());
    }
}
