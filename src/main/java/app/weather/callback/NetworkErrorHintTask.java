/*
 * Shows the browser screen's error status view and picks the hint text from current connectivity.
 * The activity is reached through the web client holder. A reload listener is attached, so a tap
 * on the status view reloads the browser. Nothing is shown when the status layout or its context
 * is null.
 */
package app.weather.callback;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.FrameLayout;

import com.zenlavel.yunjiwan.ui.activity.BrowserActivity;
import com.zhengjieweather.app.R;

import androidx.core.content.ContextCompat;

public final class NetworkErrorHintTask implements Runnable {
    public final BrowserActivity.BrowserWebClient holder;

    @Override
    public final void run() {
        BrowserActivity activity = holder.activity;

        // The listener is created before the null checks below, so an early return simply drops
        // it.
        ReloadClickListener reloadClickListener = new ReloadClickListener(holder);

        FrameLayout layout = activity.getStatusLayout();
        if (layout == null) {
            return;
        }

        Context context = layout.getContext();
        if (context == null) {
            return;
        }

        // Network hint when offline, request hint otherwise
        ConnectivityManager manager = ContextCompat.getSystemService(context, ConnectivityManager.class);
        int hintId;
        if (manager != null) {
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            if (networkInfo == null || !networkInfo.isConnected()) {
                hintId = R.string.hint_layout_error_network;
            } else {
                hintId = R.string.hint_layout_error_request;
            }
        } else {
            hintId = R.string.hint_layout_error_request;
        }

        // Both hints use the same no-network icon.
        activity.showStatusView(R.drawable.ic_no_network, hintId, reloadClickListener);
    }

    public NetworkErrorHintTask(BrowserActivity.BrowserWebClient holder) {
        this.holder = holder;
    }
}
