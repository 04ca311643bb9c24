/*
 * Shows the current air quality from a successful response on the activity. It fills the
 * last-update label, passes the parsed "now" object to showAirQuality and, when stations are
 * present, fills the station pager. A code other than 200, or a parse error, gives the "数据异常"
 * toast. A network failure shows the exception message.
 */
package app.weather.callback;

import android.text.TextUtils;

import androidx.recyclerview.widget.PagerSnapHelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.http.listener.OnHttpListener;
import com.zenlavel.yunjiwan.entity.NowBean;
import com.zenlavel.yunjiwan.entity.StationBean;
import com.zenlavel.yunjiwan.helper.DateUtils;
import com.zenlavel.yunjiwan.helper.WeatherUtil;
import com.zenlavel.yunjiwan.ui.activity.AirQualityActivity;

import java.util.List;

import app.weather.adapter.StationAdapter;

/**
 * 实时空气质量
 */
public class AirQualityNowCallback implements OnHttpListener<Object> {
    public final AirQualityActivity activity;
    public AirQualityNowCallback(AirQualityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(Object result) {
        support.log.Logger.log(result.toString());
        try{
            JSONObject jsonObject = JSON.parseObject(result.toString());
            int code = jsonObject.getInteger("code");
            if(200==code){
                NowBean nowBean = JSON.parseObject(jsonObject.getString("now"),NowBean.class);
                String updateTime = jsonObject.getString("updateTime");
                // DateUtils.updateTime turns the raw updateTime into a clock string, which is used
                // twice: it is passed to showTimeInfo, and the same string is appended after that
                // result.
                String clockTime = DateUtils.updateTime(updateTime);
                activity.tvOldTime.setText("上次更新时间："+ WeatherUtil.showTimeInfo(activity.getContext(),clockTime)+clockTime);
                AirQualityActivity.showAirQuality(activity,nowBean);
                // When the response has no station field, the station list keeps whatever it
                // showed before.
                String stationJson = jsonObject.getString("station");
                if(!TextUtils.isEmpty(stationJson)){
                    List<StationBean> stationBeans = JSON.parseArray(stationJson,StationBean.class);
                    // A fresh adapter is built for every successful response, and its data is set
                    // only after it is attached.
                    StationAdapter stationAdapter = new StationAdapter(activity.getContext());
                    // Each response sets a new adapter; the snap helper is attached only once,
                    // since a second one on the same RecyclerView throws.
                    if (activity.rvStation.getOnFlingListener() == null) {
                        PagerSnapHelper helper = new PagerSnapHelper();
                        helper.attachToRecyclerView(activity.rvStation);
                    }
                    activity.rvStation.setAdapter(stationAdapter);
                    stationAdapter.setData(stationBeans);
                }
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
