/*
 * Shows a daily forecast list for one city. start packs the city id, name and day count into the
 * intent, and initData reads them back, shows the name as the title, attaches a
 * DailyWeatherAdapter and calls requestDaily. The response is passed through HttpCallback to a
 * MoreDailyCallback, which is given this activity.
 */
package com.zenlavel.yunjiwan.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.widget.layout.WrapRecyclerView;
import com.zenlavel.yunjiwan.base.MActivity;
import com.zenlavel.yunjiwan.helper.HttpCallback;
import com.zhengjieweather.app.R;

import app.net.http.config.BaseUrl;
import app.net.http.request.HttpRequest;
import app.weather.adapter.DailyWeatherAdapter;
import app.weather.callback.MoreDailyCallback;

/**
 * Daily forecast of one city for the given number of days ("7d" from the home screen).
 */
public class MoreDailyActivity extends MActivity {

    public WrapRecyclerView rv;
    public DailyWeatherAdapter adapter;
    /**
     * days goes straight into the request path, so it must be an endpoint segment such as "7d".
     */
    public String cityId, days;

    public static void start(Context context, String cityId, String cityName, String days) {
        Intent intent = new Intent(context, MoreDailyActivity.class);
        intent.putExtra("cityId", cityId);
        intent.putExtra("cityName", cityName);
        intent.putExtra("days", days);
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK; without it startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_daily;
    }

    @Override
    public void initView() {
        rv = findViewById(R.id.rv_more_daily);
    }

    @Override
    public void initData() {
        cityId = getIntent().getStringExtra("cityId");
        days = getIntent().getStringExtra("days");
        getTitleBar().titleView.setText(getIntent().getStringExtra("cityName"));
        adapter = new DailyWeatherAdapter(this);
        // The adapter is attached before requestDaily, so it already exists when the response
        // arrives.
        rv.setAdapter(adapter);
        requestDaily();
    }

    public void requestDaily() {
        HttpRequest request = new HttpRequest(this);
        BaseUrl baseUrl = new BaseUrl("https://devapi.qweather.net/");
        // All three base URL fields get the same BaseUrl, so the request does not depend on which
        // one HttpRequest reads.
        request.baseUrl = baseUrl;
        request.rootUrl = baseUrl;
        request.hostUrl = baseUrl;
        // The path is v7/weather/ followed by days, with the city id as location. For example,
        // days "7d" and cityId X give v7/weather/7d?...&location=X. Neither value is URL-encoded
        // here.
        request.setUrl("v7/weather/" + days + "?key=YOUR_QWEATHER_KEY&location=" + cityId);
        request.enqueue(new HttpCallback<Object>(new MoreDailyCallback(this)));
    }

    @Override
    public void onClick(View v) {

    }
}
