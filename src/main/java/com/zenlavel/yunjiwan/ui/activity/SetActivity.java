/*
 * Settings screen. initData reads the total cache size from CacheDataManager and shows it, and
 * onClick handles taps on the three rows registered in initView. Clearing goes through a
 * ClearCacheDialog whose listener is a ClearCacheConfirmListener holding this activity. The other
 * two rows open CommonCityActivity and WallpaperActivity.
 */
package com.zenlavel.yunjiwan.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zenlavel.yunjiwan.base.MActivity;
import com.zenlavel.yunjiwan.helper.CacheDataManager;
import com.zhengjieweather.app.R;

import app.weather.callback.ClearCacheConfirmListener;
import ui.dialog.ClearCacheDialog;

/**
 * Settings: shows the cache size and clears it, and opens the common cities and wallpapers.
 */
public class SetActivity extends MActivity {

    /**
     * Holds the size text as CacheDataManager returns it. It is read once, in initData; nothing in
     * this class reads it again after clearing.
     */
    public String cacheSize;
    public TextView tv_cache;
    public View rl_clear_cache, rl_common_city, rl_wallpaper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    public void initView() {
        tv_cache = findViewById(R.id.tv_cache);
        rl_clear_cache = findViewById(R.id.rl_clear_cache);
        rl_common_city = findViewById(R.id.rl_common_city);
        rl_wallpaper = findViewById(R.id.rl_wallpaper);
        setOnClickListener(rl_clear_cache, rl_common_city, rl_wallpaper);
    }

    @Override
    public void initData() {
        getTitleBar().titleView.setText(R.string.set_title);
        cacheSize = CacheDataManager.getTotalCacheSize(getContext());
        tv_cache.setText(cacheSize);
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity, so only the three rows passed to setOnClickListener do
        // anything; any other view falls through.
        if (v == rl_clear_cache) {
            ClearCacheDialog dialog = new ClearCacheDialog(this);
            // The dialog only asks for confirmation; what clearing does is left to
            // ClearCacheConfirmListener, which is given this activity.
            dialog.listener = new ClearCacheConfirmListener(this);
            dialog.show();
        } else if (v == rl_common_city) {
            startActivity(new Intent(this, CommonCityActivity.class));
        } else if (v == rl_wallpaper) {
            startActivity(new Intent(this, WallpaperActivity.class));
        }
    }
}
