package com.zenlavel.yunjiwan.base;

import android.app.Application;
import android.net.ConnectivityManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.tencent.mmkv.MMKV;
import com.zenlavel.yunjiwan.helper.ActivityManager;
import com.zenlavel.yunjiwan.widget.titlbar.TitleBar;

import org.litepal.LitePal;

import app.glue.DefaultTitleBarStyle;
import app.glue.NetworkLostReceiver;
import app.installed.ErrorIgnorer;
import app.toast.ToastHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Sets up storage, toasts, the title bar style, activity tracking and the network-lost hint
 * before any screen starts.
 */
public class MApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Storage is set up first, before anything below that might read it.
        MMKV.initialize(this);
        LitePal.initialize(this);
        ToastHelper.init(this);
        // Set before any screen builds a TitleBar, so every bar takes this style.
        TitleBar.setDefaultStyle(new DefaultTitleBarStyle(this));
        ActivityManager.getInstance().init(this);

        // Default network callbacks exist from Android 7.0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ConnectivityManager manager = ContextCompat.getSystemService(this, ConnectivityManager.class);
            // The callback is registered for the whole life of the app and is never unregistered.
            manager.registerDefaultNetworkCallback(new NetworkLostReceiver());
        }

        // Errors that reach RxJava with no subscriber to take them are dropped instead of
        // crashing the app.
        RxJavaPlugins.setErrorHandler(ErrorIgnorer.INSTANCE);
    }
}
