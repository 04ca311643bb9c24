/*
 * Sets the previewed image as the wallpaper. It saves it under the "Wallpaper" key, posts a
 * SetWallpaper event carrying it, shows a confirmation toast and closes the preview.
 */
package app.weather.callback;

import android.view.View;

import com.zenlavel.yunjiwan.base.Constant;
import com.zenlavel.yunjiwan.entity.EventMessage;
import com.zenlavel.yunjiwan.helper.EventBusUtils;
import com.zenlavel.yunjiwan.helper.MMKVUtils;
import com.zenlavel.yunjiwan.ui.activity.ImagePreviewActivity;

public final class WallpaperSetListener implements View.OnClickListener {
    public final ImagePreviewActivity activity;
    public WallpaperSetListener(ImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The item at currentPosition is cast to String and is the value that is both saved and
        // sent in the event.
        String item = (String) activity.adapter.getItem(activity.currentPosition);
        MMKVUtils.get().putString("Wallpaper",item);
        EventBusUtils.post(new EventMessage.Builder<>()
                .setCode(Constant.SetWallpaper)
                .setEvent(item)
                .create());
        activity.toast("已设置");
        activity.finish();
    }
}
