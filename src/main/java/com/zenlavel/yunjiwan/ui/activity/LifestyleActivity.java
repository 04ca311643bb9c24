/*
 * Shows the daily life indices for the location passed as "locationId", titled with the "cityName"
 * extra, over a wallpaper background. initData attaches an empty LifestyleAdapter to the list and
 * starts a request whose response goes to LifestyleCallback, which is given this activity. The
 * background follows the wallpaper path stored under "Wallpaper": it is reloaded on every resume
 * and replaced as soon as a SetWallpaper event arrives.
 */
package com.zenlavel.yunjiwan.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.widget.layout.WrapRecyclerView;
import com.zenlavel.yunjiwan.base.Constant;
import com.zenlavel.yunjiwan.base.MActivity;
import com.zenlavel.yunjiwan.entity.EventMessage;
import com.zenlavel.yunjiwan.helper.CoilHelper;
import com.zenlavel.yunjiwan.helper.HttpCallback;
import com.zenlavel.yunjiwan.helper.MMKVUtils;
import com.zenlavel.yunjiwan.widget.titlbar.TitleBar;
import com.zhengjieweather.app.R;

import app.base.action.KeyboardHelper;
import app.net.http.config.BaseUrl;
import app.net.http.request.HttpRequest;
import app.weather.callback.LifestyleCallback;
import app.weather.adapter.LifestyleAdapter;

public class LifestyleActivity extends MActivity {
    /**
     * rv, iv_bg and titlebar are assigned by LifestyleActivity_ViewBinding and set back to null by
     * its unbind, so they are valid only between the two.
     */
    public @BindView(R.id.rv) WrapRecyclerView rv;
    public String  locationId,cityName;
    public @BindView(R.id.iv_bg) ImageView iv_bg;
    public @BindView(R.id.titlebar) TitleBar titlebar;
    @Override
    public int getLayoutId() {
        return R.layout.activity_lifestyle;
    }

    public LifestyleAdapter adapter;
    @Override
    public void initData() {
        // Either extra may be absent. A null or empty cityName leaves the title text as the layout
        // set it, and a null locationId is joined into the query as the text "null".
        locationId = getIntent().getStringExtra("locationId");
        cityName = getIntent().getStringExtra("cityName");
       if (!TextUtils.isEmpty(cityName)){
           titlebar.titleView.setText(cityName);
       }
         // The adapter is attached before the request starts, so the list already has it when the
         // response is handled.
         adapter=new LifestyleAdapter(getContext());
        rv.setAdapter(adapter);
        requestLifeIndices();
    }

    /**
     * Requests the daily indices for locationId; the same BaseUrl object serves as baseUrl,
     * rootUrl and hostUrl for this request.
     */
    private void requestLifeIndices() {
        BaseUrl baseUrl=new BaseUrl("https://devapi.qweather.net/");
        HttpRequest request=new HttpRequest(this);
        request.baseUrl = baseUrl;
        request.rootUrl = baseUrl;
        request.hostUrl = baseUrl;
        // The path is relative to the base URL set above and carries location and type as query
        // parameters.
        request.setUrl("v7/indices/1d?key=YOUR_QWEATHER_KEY&location="+locationId+"&type=0");
        // HttpCallback wraps LifestyleCallback, which holds this activity for handling the result.
        request.enqueue(new HttpCallback(new LifestyleCallback(this)));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRightClick(View v) {

    }

    @Override
    public void onTitleClick(View v) {

    }

    @Override
    public void toggleSoftInput(View v) {
        KeyboardHelper.toggleSoftInput(this, v);
    }

    @Override
    public void showKeyboard(View v) {
        KeyboardHelper.showKeyboard(this, v);
    }

    @Override
    public void hideKeyboard(View v) {
        KeyboardHelper.hideKeyboard(this, v);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reading on each resume lets a wallpaper saved while another screen was in front appear
        // here; a null or empty value keeps the layout's own background.
        String wallpaper = MMKVUtils.get().getString("Wallpaper");
        if(!TextUtils.isEmpty(wallpaper)){
            CoilHelper.Companion.get().loadImage(iv_bg,wallpaper,getDrawable(R.drawable.bg_7_d));
        }
    }
    @Override
    public void onMainThread(EventMessage event) {
        super.onMainThread(event);
        if (event == null) {
            return;
        }
        // For this code the event payload must be a String path; any other type fails the cast
        // with a ClassCastException.
        if (event.getCode() == Constant.SetWallpaper) {
            String wallpaper = (String) event.getEvent();
            CoilHelper.Companion.get().loadImage(iv_bg,wallpaper,getDrawable(R.drawable.bg_7_d));
        }
    }
}
