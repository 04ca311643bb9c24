/*
 * Fills the daily forecast list on the map weather activity. For the entry dated today, it also
 * records the translated day and night weather text and the UV index, and shows that index in a
 * label. An empty or missing list returns without touching the adapter. Parse errors show the
 * "数据异常" toast.
 */
package app.weather.callback;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.http.listener.OnHttpListener;
import com.zenlavel.yunjiwan.entity.DailyEntity;
import com.zenlavel.yunjiwan.helper.DateUtils;
import com.zenlavel.yunjiwan.helper.WeatherUtil;
import com.zenlavel.yunjiwan.ui.activity.MapWeatherActivity;

import java.util.List;

public class MapDailyCallback implements OnHttpListener<Object> {
    public final MapWeatherActivity activity;
    public MapDailyCallback(MapWeatherActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSucceed(Object result) {
        support.log.Logger.log(result.toString());
        try{
            JSONObject jsonObject = JSON.parseObject(result.toString());
            int code = jsonObject.getInteger("code");
            // A code other than 200 is ignored without any toast.
            if(200==code){
                List<DailyEntity> list = JSON.parseArray(jsonObject.getString("daily"), DailyEntity.class);
                if(null == list || list.size() == 0){
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    // fxDate is compared with DateUtils.getNowDate() as a string. If several
                    // entries match, the last match's values win. A null fxDate throws and ends in
                    // the toast.
                    if(list.get(i).getFxDate().equals(DateUtils.getNowDate())){
                        // Empty day or night text leaves the activity's previous state as it was
                        // instead of clearing it.
                        if(!TextUtils.isEmpty(list.get(i).getTextDay())){
                            activity.dayState = WeatherUtil.weatherStateText(activity.getContext(),list.get(i).getTextDay());
                        }
                        if(!TextUtils.isEmpty(list.get(i).getTextNight())){
                            activity.nightState = WeatherUtil.weatherStateText(activity.getContext(),list.get(i).getTextNight());
                        }
                        if(!TextUtils.isEmpty(list.get(i).getUvIndex())){
                            // uvIndex is kept both raw and as translated text, and the label uses
                            // the text.
                            activity.uvIndex = list.get(i).getUvIndex();
                            activity.uvIndexText = WeatherUtil.uvIndexInfo(activity.getContext(),list.get(i).getUvIndex());
                            activity.tvUvIndex.setText("紫外线："+activity.uvIndexText);
                        }
                    }
                }
                // The adapter gets the whole list, today included, even when no entry matched
                // today's date.
                activity.dailyAdapter.setData(list);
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
