/*
 * Wraps another OnHttpListener and passes start, end and success straight through. On failure it
 * hands the wrapped listener a new exception carrying one of four fixed messages. A null listener
 * makes every callback do nothing.
 */
package com.zenlavel.yunjiwan.helper;

import com.hjq.http.listener.OnHttpListener;

import okhttp3.Call;

/**
 * 转发请求回调，并统一失败提示
 *
 * @param <T>
 */
public class HttpCallback<T> implements OnHttpListener<T> {

    public final OnHttpListener mListener;


    public HttpCallback(OnHttpListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onStart(Call call) {
        if (mListener != null) {
            mListener.onStart(call);
        }
    }

    @Override
    public void onEnd(Call call) {
        if (mListener != null) {
            mListener.onEnd(call);
        }
    }

    @Override
    public void onSucceed(T result) {
        if (mListener != null) {
            mListener.onSucceed(result);
        }
    }

    @Override
    public void onFail(Exception e) {
        if (mListener != null) {
            // Matches are exact, so any other message, null included, becomes the
            // network-unavailable text, and the original exception and its cause are not passed
            // on.
            String eMsg = e.getMessage();
            if ("登录已失效".equals(eMsg)) {
                mListener.onFail(new Exception("登录已失效,请重新登录"));
            } else if ("数据加载异常".equals(eMsg)) {
                mListener.onFail(new Exception("数据加载异常"));
            } else if ("服务器连接异常，请稍后再试".equals(eMsg)) {
                mListener.onFail(new Exception("服务器连接异常，请稍后再试"));
            } else {
                mListener.onFail(new Exception("当前网络不可用,请检查您的网络连接"));
            }
        }
    }
}
