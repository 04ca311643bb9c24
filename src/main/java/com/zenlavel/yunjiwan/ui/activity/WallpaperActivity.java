/*
 * Shows a list of wallpapers. initData attaches a WallpaperAdapter and gives it a
 * WallpaperItemListener for taps, then requestWallpaperList fetches the list. The response goes
 * through HttpCallback to a WallpaperListCallback, which is given this activity.
 */
package com.zenlavel.yunjiwan.ui.activity;

import android.view.View;

import com.widget.layout.WrapRecyclerView;
import com.zenlavel.yunjiwan.base.MActivity;
import com.zenlavel.yunjiwan.helper.HttpCallback;
import com.zhengjieweather.app.R;

import app.net.http.config.BaseUrl;
import app.net.http.request.HttpRequest;
import app.weather.adapter.WallpaperAdapter;
import app.weather.callback.WallpaperItemListener;
import app.weather.callback.WallpaperListCallback;

/**
 * Grid of hot vertical wallpapers; tapping one opens it in ImagePreviewActivity.
 */
public class WallpaperActivity extends MActivity {

    public WrapRecyclerView rv;
    public WallpaperAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallpaper;
    }

    @Override
    public void initView() {
        rv = findViewById(R.id.rv_wallpaper);
    }

    @Override
    public void initData() {
        getTitleBar().titleView.setText(R.string.wallpaper_title);
        adapter = new WallpaperAdapter(this);
        // The item listener is set before the adapter is attached to the list.
        adapter.mListener = new WallpaperItemListener(this);
        rv.setAdapter(adapter);
        requestWallpaperList();
    }

    public void requestWallpaperList() {
        HttpRequest request = new HttpRequest(this);
        BaseUrl baseUrl = new BaseUrl("http://service.picasso.adesk.com/");
        // The same BaseUrl goes into all three fields, so whichever one HttpRequest reads resolves
        // to this host.
        request.baseUrl = baseUrl;
        request.rootUrl = baseUrl;
        request.hostUrl = baseUrl;
        // The query is fixed: the first 30 items, ordered hot, from offset 0. This class does no
        // paging.
        request.setUrl("v1/vertical/vertical?limit=30&skip=0&adult=false&first=0&order=hot");
        request.enqueue(new HttpCallback<Object>(new WallpaperListCallback(this)));
    }

    @Override
    public void onClick(View v) {

    }
}
