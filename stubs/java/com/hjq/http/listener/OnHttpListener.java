// Stand-in for EasyHttp's com.hjq.http.listener.OnHttpListener (older names onStart/onSucceed/onFail/onEnd):
// EasyHttp is not served from Maven Central.
package com.hjq.http.listener;

import okhttp3.Call;

public interface OnHttpListener<T> {

    /** Called on the main thread before the request is sent. */
    default void onStart(Call call) {
    }

    void onSucceed(T result);

    void onFail(Exception e);

    /** Called on the main thread after onSucceed or onFail. */
    default void onEnd(Call call) {
    }
}
