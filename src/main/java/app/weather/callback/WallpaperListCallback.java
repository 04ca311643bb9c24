/*
 * Loads the vertical wallpaper list into the wallpaper adapter. Load failures show "数据加载失败", parse
 * errors show "数据异常", and network failures show the exception message.
 */
package app.weather.callback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.http.listener.OnHttpListener;
import com.zenlavel.yunjiwan.entity.ResVerticalBean;
import com.zenlavel.yunjiwan.ui.activity.WallpaperActivity;

import java.util.List;

public class WallpaperListCallback implements OnHttpListener<Object> {
    public final WallpaperActivity activity;
    public WallpaperListCallback(WallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(Object result) {
        support.log.Logger.log(result.toString());
        try{
            JSONObject jsonObject = JSON.parseObject(result.toString());
            // Success is judged by msg being "success" rather than by a numeric code. A missing
            // "res" object throws and ends in the catch toast.
            if("success".equals(jsonObject.getString("msg"))){
                JSONObject res = jsonObject.getJSONObject("res");
                List<ResVerticalBean> list = JSON.parseArray(res.getString("vertical"), ResVerticalBean.class);
                // There is no empty check, so an empty vertical list is passed to the adapter as
                // is.
                activity.adapter.setData(list);
            }else{
                activity.toast("数据加载失败");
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
