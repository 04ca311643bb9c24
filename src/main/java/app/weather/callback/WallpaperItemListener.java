/*
 * Binds a WallpaperActivity to the wallpaper adapter's listener type; the class adds no methods
 * and only keeps that reference.
 */
package app.weather.callback;

import com.zenlavel.yunjiwan.ui.activity.WallpaperActivity;

import app.weather.adapter.WallpaperAdapter;

/**
 * 壁纸适配器的监听
 */
public final class WallpaperItemListener implements WallpaperAdapter.WallpaperListener {
    public final WallpaperActivity activity;
    public WallpaperItemListener(WallpaperActivity activity) {
        this.activity = activity;
    }
}
