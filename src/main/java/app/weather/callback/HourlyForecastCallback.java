/*
 * Turns the hourly forecast response into the chart data on the map weather activity. It keeps at
 * most 24 entries and adds a day or night suffix to each icon from the entry's hour. It finds the
 * highest and lowest temperatures and hands the list to the hourly view with those bounds. Parse
 * errors show the "数据异常" toast.
 */
package app.weather.callback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.http.listener.OnHttpListener;
import com.zenlavel.yunjiwan.entity.HourlyBean;
import com.zenlavel.yunjiwan.ui.activity.MapWeatherActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 逐小时预报天气
 */
public class HourlyForecastCallback implements OnHttpListener<Object> {
    public final MapWeatherActivity activity;
    public HourlyForecastCallback(MapWeatherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(Object result) {
        support.log.Logger.log(result.toString());
        try{
            JSONObject jsonObject = JSON.parseObject(result.toString());
            int code = jsonObject.getInteger("code");
            // A code other than 200 is ignored without any toast.
            if(200==code){
                List<HourlyBean> list = JSON.parseArray(jsonObject.getString("hourly"),HourlyBean.class);
                List<HourlyBean> hourlyList = new ArrayList<>();
                // More than 23 entries means at least 24, and only the first 24 are kept.
                if(list.size()>23){
                    for (int i = 0; i < 24; i++) {
                        hourlyList.add(list.get(i));
                        String icon = hourlyList.get(i).getIcon();
                        String fxTime = hourlyList.get(i).getFxTime();
                        // The hour is read at fixed positions counted from the end of fxTime. For
                        // a time ending in "T15:00+08:00" (12 characters), length-11 to length-9
                        // picks "15".
                        String hourText = fxTime.substring(fxTime.length()-11,fxTime.length()-9);
                        int hour = Integer.parseInt(hourText);
                        // Hours 6 to 19 inclusive get the "d" suffix and all others get "n". For
                        // example, icon "100" at hour 15 becomes "100d".
                        if(hour>=6&&hour<=19){
                            hourlyList.get(i).setIcon(icon+ "d");
                        }else{
                            hourlyList.get(i).setIcon(icon+ "n");
                        }
                    }
                }else{
                    // Same suffixing as above, for a list of fewer than 24 entries. An empty list
                    // makes the get(0) below throw, which ends in the "数据异常" toast.
                    for (int i = 0; i < list.size(); i++) {
                        hourlyList.add(list.get(i));
                        String icon = hourlyList.get(i).getIcon();
                        String fxTime = hourlyList.get(i).getFxTime();
                        String hourText = fxTime.substring(fxTime.length()-11,fxTime.length()-9);
                        int hour = Integer.parseInt(hourText);
                        if(hour>=6&&hour<=19){
                            hourlyList.get(i).setIcon(icon+ "d");
                        }else{
                            hourlyList.get(i).setIcon(icon+ "n");
                        }
                    }
                }
                // Both bounds start from the first entry, so the loop below only has to widen
                // them.
                int max =  Integer.parseInt(hourlyList.get(0).getTemp());
                int min =  Integer.parseInt(hourlyList.get(0).getTemp());
                for (int i = 0; i < hourlyList.size(); i++) {
                    min = Math.min(Integer.parseInt(hourlyList.get(i).getTemp()), min);
                    max = Math.max(Integer.parseInt(hourlyList.get(i).getTemp()), max);
                }
                activity.hourly.maxTemp = max;
                activity.hourly.minTemp = min;
                // When every temperature is the same, the view's minimum is set one lower so its
                // range is not zero. For example, all entries at 20 give maxTemp 20 and minTemp
                // 19.
                if(max == min){
                    activity.hourly.minTemp = min - 1;
                }
                activity.hourly.setHourlyList(hourlyList);
                // The labels show the real extremes, not the lowered minimum.
                activity.tvLineMaxTmp.setText(max+"°");
                activity.tvLineMinTmp.setText(min+"°");
            }
        }catch (Exception e){
            activity.toast("数据异常");
            e.printStackTrace();
        }
    }

    @Override
    public void onFail(Exception e) {
        // A network failure shows the exception message.
        activity.toast(e.getMessage());
    }
}
