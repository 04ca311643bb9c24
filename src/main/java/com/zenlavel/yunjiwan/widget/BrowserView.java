package com.zenlavel.yunjiwan.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ui.callback.FileChooserCallback;

/**
 * WebView that follows the lifecycle it observes: paused and resumed with it and destroyed with
 * it. JavaScript is on, since pages get scripts injected after loading.
 */
public class BrowserView extends WebView implements LifecycleEventObserver {

    public BrowserView(Context context) {
        this(context, null);
    }

    public BrowserView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public BrowserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Pages are fitted to the view width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    public void setBrowserViewClient(BaseWebClient client) {
        setWebViewClient(client);
    }

    public void setBrowserChromeClient(BaseChromeClient client) {
        setWebChromeClient(client);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // pauseTimers and resumeTimers act on the whole process. They stop or restart the timers
        // of every WebView in the app, not just this one.
        switch (event) {
            case ON_RESUME:
                onResume();
                resumeTimers();
                break;
            case ON_PAUSE:
                onPause();
                pauseTimers();
                break;
            case ON_DESTROY:
                // The observer is removed first, so no later lifecycle event reaches a WebView
                // that has been destroyed.
                source.getLifecycle().removeObserver(this);
                onDestroy();
                break;
            default:
                break;
        }
    }

    /**
     * Stops loading, leaves the parent and releases the WebView; it cannot be used afterwards.
     */
    public void onDestroy() {
        // destroy() must come last, after loading has stopped and the view has left its parent.
        // Calling it while the view is still attached is not supported by WebView.
        stopLoading();
        clearHistory();
        removeAllViews();
        // The parent is null when the view was never attached or has already been removed.
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        destroy();
    }

    /** 网页客户端基类 */
    public static class BaseWebClient extends WebViewClient {
    }

    /**
     * Chrome client base; picks files for upload fields through the hosting activity.
     */
    public static class BaseChromeClient extends WebChromeClient {
        public final BrowserView webView;

        public BaseChromeClient(BrowserView webView) {
            this.webView = webView;
        }

        /**
         * Opens the system chooser from the page's accept types. Without an activity host the
         * request is declined and the page gets no file.
         */
        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
            // This is a plain instanceof test. A context wrapped in a ContextWrapper, such as a
            // theme wrapper, fails it, and the chooser is declined.
            if (!(webView.getContext() instanceof ComponentActivity)) {
                return false;
            }
            ComponentActivity activity = (ComponentActivity) webView.getContext();
            Intent intent = params.createIntent();
            // Several files can be picked only in MODE_OPEN_MULTIPLE.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, params.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE);
            FileChooserResult result = new FileChooserResult(new FileChooserCallback(callback));
            // A launcher registered without a LifecycleOwner stays registered until it is
            // unregistered. launcher must be set before launch, because the result handler calls
            // launcher.unregister().
            result.launcher = activity.getActivityResultRegistry().register("BrowserView.fileChooser",
                    new ActivityResultContracts.StartActivityForResult(), result);
            result.launcher.launch(Intent.createChooser(intent, params.getTitle()));
            // Returning true means this client has taken the callback and must answer it.
            return true;
        }
    }

    /**
     * Hands the chooser's result to the FileChooserCallback once, then unregisters itself.
     */
    public static final class FileChooserResult implements ActivityResultCallback<ActivityResult> {
        public final FileChooserCallback callback;
        public ActivityResultLauncher<Intent> launcher;

        public FileChooserResult(FileChooserCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onActivityResult(ActivityResult result) {
            // The launcher is unregistered before the callback runs, so the key is freed even if
            // the callback throws.
            launcher.unregister();
            callback.onActivityResult(result.getResultCode(), result.getData());
        }
    }
}
