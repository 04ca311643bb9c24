/*
 * Passes the parsed daily forecast list to the adapter of the more-daily screen. Parse errors show
 * the "数据异常" toast, and network failures show the exception message.
 */
package app.weather.callback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.http.listener.OnHttpListener;
import com.zenlavel.yunjiwan.entity.DailyEntity;
import com.zenlavel.yunjiwan.ui.activity.MoreDailyActivity;

import java.util.List;

/**
 * 逐日天气预报
 */
public class MoreDailyCallback implements OnHttpListener<Object> {
    public final MoreDailyActivity activity;
    public MoreDailyCallback(MoreDailyActivity activity) {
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
                List<DailyEntity> list = JSON.parseArray(jsonObject.getString("daily"), DailyEntity.class);
                // A null or empty daily list returns early, so the adapter keeps its old rows and
                // no toast appears.
                if(null == list || list.size() == 0){
                    return;
                }
                activity.adapter.setData(list);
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
