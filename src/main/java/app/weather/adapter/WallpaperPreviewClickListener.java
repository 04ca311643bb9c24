/*
 * Opens ImagePreviewActivity for a tapped wallpaper. It passes the image URLs of every item in the
 * WallpaperActivity's adapter together with the tapped position. The activity comes from the
 * WallpaperItemListener set on the adapter. A null or empty data list makes the tap do nothing.
 */
package app.weather.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zenlavel.yunjiwan.entity.ResVerticalBean;
import com.zenlavel.yunjiwan.ui.activity.ImagePreviewActivity;
import com.zenlavel.yunjiwan.ui.activity.WallpaperActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.weather.callback.WallpaperItemListener;

public final class WallpaperPreviewClickListener implements View.OnClickListener {

    public final WallpaperAdapter.WallpaperViewHolder host;
    public final ResVerticalBean wallpaper;
    public final int position;

    public WallpaperPreviewClickListener(WallpaperAdapter.WallpaperViewHolder host, ResVerticalBean wallpaper, int position) {
        this.host = host;
        this.wallpaper = wallpaper;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        WallpaperAdapter.WallpaperListener wallpaperListener = host.adapter.mListener;
        if (wallpaperListener != null) {
            // Requires the adapter's listener to be a WallpaperItemListener; any other type throws
            // ClassCastException.
            WallpaperItemListener handler = (WallpaperItemListener) wallpaperListener;
            final WallpaperActivity activity = handler.activity;

            // The URL list is built from the activity's adapter data rather than the wallpaper
            // field, so position must index that same list.
            List<ResVerticalBean> data = activity.adapter.getData();
            if (data == null || data.size() == 0) {
                return;
            }

            List<String> urls = new ArrayList<>();
            for (ResVerticalBean entity : data) {
                urls.add(entity.getImg());
            }

            Context context = activity.getContext();
            if (!urls.isEmpty()) {
                Intent intent = new Intent(context, ImagePreviewActivity.class);
                // 图片过多时只传当前这一张
                if (urls.size() > 2500) {
                    // With 3000 entries the list shrinks to the single URL at position; with 2500
                    // or fewer, all URLs are sent.
                    urls = Collections.singletonList(urls.get(position));
                }

                // Either branch stores an ArrayList under picPreview, and the list is copied only
                // when the cap has replaced it with a singleton list.
                if (urls instanceof ArrayList<?>) {
                    intent.putExtra("picPreview", (ArrayList<String>) urls);
                } else {
                    intent.putExtra("picPreview", new ArrayList<>(urls));
                }

                intent.putExtra("picIndex", position);
                intent.putExtra("isShowButton", true);

                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK; an Activity context starts it in the current task.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        }
    }
}
