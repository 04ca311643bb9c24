/*
 * Shows one web page in an embedded BrowserView, with the title and address passed as intent
 * extras by the static start method and read back in initData. initData binds the view to the
 * activity lifecycle and installs the page and Chrome clients. It then loads the address and sets
 * the title bar. The page client shows the progress bar when loading starts, hides it when loading
 * finishes and injects a script that shrinks oversized images, while the Chrome client feeds load
 * progress into the bar. Load errors post a hint task, and the status-layout methods let helpers
 * show status views over the page.
 */
package com.zenlavel.yunjiwan.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.zenlavel.yunjiwan.base.MActivity;
import com.zenlavel.yunjiwan.widget.BrowserView;
import com.zenlavel.yunjiwan.widget.StatusLayout;
import com.zenlavel.yunjiwan.widget.titlbar.TitleBar;

import support.log.Logger;

import app.titlebar.StatusHost;
import app.titlebar.StatusLayoutHelper;
import app.weather.callback.NetworkErrorHintTask;

import com.zhengjieweather.app.R;

/**
 * 简单的WebView实现
 */
public class BrowserActivity extends MActivity implements StatusHost{

    @BindView(R.id.titlebar)
    public TitleBar titleBar;

    @BindView(R.id.webview)
    public BrowserView mBrowserView;

    @BindView(R.id.pb_progressbar)
    public ProgressBar mProgressBar;

    @BindView(R.id.statusLayout)
    public StatusLayout statusLayout;

    public String title;
    public String url;


    @Override
    public void initData() {

        // These extra keys must match the ones start writes; a missing extra leaves the field
        // null.
        title = getIntent().getStringExtra("commonTitle");
        url = getIntent().getStringExtra("commonUrl");

        // Returns before any client or title setup if the web view was not bound, so the title bar
        // is left unchanged too.
        if (mBrowserView == null) {
            return;
        }
        // 把当前的WebView绑定到Activity的生命周期监听
        getLifecycle().addObserver(mBrowserView);
        // 设置网页视图客户端
        mBrowserView.setBrowserViewClient(new BrowserWebClient());
        // 设置网页 Chrome 客户端
        mBrowserView.setBrowserChromeClient(new BrowserChromeClient(mBrowserView));

       // A null or empty address loads nothing, so the view stays blank while the title is still
       // set below.
       if(!TextUtils.isEmpty(url))mBrowserView.loadUrl(url);

        // Falls back to the app name when no title was passed, for example start(ctx, null, url)
        // or start(ctx, "", url).
        titleBar.titleView.setText(TextUtils.isEmpty(title) ? getString(R.string.app_name) : title);
    }

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("commonTitle",title);
        intent.putExtra("commonUrl",url);
        // Starting an activity from a non-activity context such as the application context needs a
        // new task, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_browserview;
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy while the view is still attached; the true argument also
        // clears cached files on disk.
        if (mBrowserView != null) {
            // 清除WebView的缓存
            mBrowserView.clearCache(true);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys, or Back with no page history left, fall through to the default handling,
        // which normally closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && mBrowserView.canGoBack()) {
            // 网页可以后退时，按返回键让 WebView 回到上一级页面
            mBrowserView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public void showStatusView(int iconId, int hintId, View.OnClickListener listener) {
        // Delegates to the helper with this activity as host, which reaches statusLayout through
        // getStatusLayout.
        StatusLayoutHelper.showStatus(this,iconId,hintId,listener);
    }


    /**
     * 网页回调封装
     */
    public final class BrowserWebClient extends BrowserView.BaseWebClient {
        public BrowserActivity activity = BrowserActivity.this;

        @Override
        public void onPageFinished(WebView view, String url) {
            mProgressBar.setVisibility(View.GONE);

            // The first call only defines ResizeImages in the page and the second call runs it; an
            // image wider than the body's client width gets that width, e.g. a 1200px image in a
            // 360px body becomes 360px wide.
            view.loadUrl("javascript:function ResizeImages() {"
                    + "var myimg,oldwidth;"
                    + "var maxwidth = document.body.clientWidth;" 
                    + "for(i=0;i <document.images.length;i++){"
                    + "myimg = document.images[i];"
                    + "if(myimg.width > maxwidth){"
                    + "oldwidth = myimg.width;"
                    + "myimg.width = maxwidth;" //超出页面宽度的图片缩到页面宽度
                    + "}"
                    + "}" 
                    + "}");

            view.loadUrl("javascript:ResizeImages();");
            StatusLayout layout = getStatusLayout();
            // A status view still showing when the page finishes is hidden.
            if (layout != null && layout.isContentShown() && layout.contentView != null) {
                layout.contentView.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The task receives this client and is posted to run later instead of running inside
            // the callback.
            post(new NetworkErrorHintTask(this));
        }
    }

    /**
     * 网页进度条封装
     */
    private final class BrowserChromeClient extends BrowserView.BaseChromeClient {

        private BrowserChromeClient(BrowserView mBrowserView) {
            super(mBrowserView);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // newProgress goes from 0 to 100 and is applied to the bar unchanged.
            mProgressBar.setProgress(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // The page title is only logged; the title bar keeps the title set in initData.
            Logger.log(title);
        }


        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
        }


    }
}
