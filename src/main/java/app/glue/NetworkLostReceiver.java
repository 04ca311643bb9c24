/*
 * Reacts to a lost network by showing the common network-error toast, but only while the topmost
 * tracked activity is a lifecycle owner in the RESUMED state.
 */
package app.glue;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zenlavel.yunjiwan.helper.ActivityManager;
import com.zhengjieweather.app.R;

import app.toast.ToastHelper;

/** 监听断网 */
public class NetworkLostReceiver extends ConnectivityManager.NetworkCallback {
  @Override
  public void onLost(Network network) {
    Activity topActivity = ActivityManager.getInstance().getTopActivity();
    // A null top activity, or one that is not a LifecycleOwner, counts as not running, so no toast
    // appears.
    boolean isRunning =
        (topActivity instanceof LifecycleOwner)
            && ((LifecycleOwner) topActivity).getLifecycle().getCurrentState()
                == Lifecycle.State.RESUMED;
    if (isRunning) {
      ToastHelper.show(R.string.common_network_error);
    }
  }
}
