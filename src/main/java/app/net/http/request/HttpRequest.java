/*
 * Runs one GET request with OkHttp and reports it to a listener on the main thread. enqueue builds
 * the address from baseUrl and path, and resolve may swap in a host from a system property. It
 * posts the start step, then hands the call to OkHttp. ResponseDispatcher turns the answer into a
 * success or failure Delivery on the main looper, and each Delivery checks the owner's lifecycle
 * first. baseUrl must be set before enqueue.
 */
package app.net.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.listener.OnHttpListener;
import com.zenlavel.yunjiwan.helper.HttpCallback;

import app.net.http.config.BaseUrl;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One GET request: baseUrl + path. The listener hears onStart, then onSucceed (body text) or onFail, then
 * onEnd, all on the main thread, and nothing once the owner is destroyed. When the system property
 * "api.host" is set (e.g. "http://127.0.0.1:8080/"), it replaces the scheme and host of the address.
 */
public class HttpRequest {

    /**
     * One client serves all requests, so they share its connection pool and dispatcher threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public final LifecycleOwner lifecycleOwner;
    public BaseUrl baseUrl;
    public BaseUrl rootUrl;
    public BaseUrl hostUrl;
    /**
     * Empty by default, so without setUrl the base address itself is requested.
     */
    private String path = "";

    public HttpRequest(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public HttpRequest setUrl(String path) {
        this.path = path;
        return this;
    }

    public void enqueue(HttpCallback<?> callback) {
        Request request = new Request.Builder().url(resolve(baseUrl.url + path)).get().build();
        Call call = CLIENT.newCall(request);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // START is posted before the call is enqueued, so on the same main queue it runs ahead of
        // the success or failure posted later.
        mainHandler.post(new Delivery(this, callback, call, Delivery.START, null));
        call.enqueue(new ResponseDispatcher(this, callback, mainHandler));
    }

    private static HttpUrl resolve(String url) {
        HttpUrl httpUrl = HttpUrl.get(url);
        String apiHost = System.getProperty("api.host");
        if (apiHost == null || apiHost.isEmpty()) {
            return httpUrl;
        }
        HttpUrl host = HttpUrl.get(apiHost);
        return httpUrl.newBuilder().scheme(host.scheme()).host(host.host()).port(host.port()).build();
    }

    boolean isOwnerAlive() {
        return lifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }

    /** Receives OkHttp's answer on its thread and hands it to the main thread. */
    private static final class ResponseDispatcher implements Callback {
        private final HttpRequest request;
        private final OnHttpListener<?> listener;
        private final Handler mainHandler;

        ResponseDispatcher(HttpRequest request, OnHttpListener<?> listener, Handler mainHandler) {
            this.request = request;
            this.listener = listener;
            this.mainHandler = mainHandler;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            mainHandler.post(new Delivery(request, listener, call, Delivery.FAIL, e));
        }

        @Override
        public void onResponse(Call call, Response response) {
            try (Response r = response) {
                if (!r.isSuccessful()) {
                    // A non-2xx reply, e.g. 404, goes down the failure path as an IOException
                    // reading "HTTP 404" plus the status message.
                    throw new IOException("HTTP " + r.code() + " " + r.message());
                }
                // Reading the whole body can itself throw IOException, which also ends in FAIL;
                // try-with-resources closes the response either way.
                String body = r.body() == null ? "" : r.body().string();
                mainHandler.post(new Delivery(request, listener, call, Delivery.SUCCEED, body));
            } catch (IOException e) {
                mainHandler.post(new Delivery(request, listener, call, Delivery.FAIL, e));
            }
        }
    }

    /** One callback step on the main thread; SUCCEED and FAIL are followed by onEnd. */
    private static final class Delivery implements Runnable {
        static final int START = 0;
        static final int SUCCEED = 1;
        static final int FAIL = 2;

        private final HttpRequest request;
        private final OnHttpListener listener;
        private final Call call;
        private final int step;
        private final Object value;

        Delivery(HttpRequest request, OnHttpListener<?> listener, Call call, int step, Object value) {
            this.request = request;
            this.listener = listener;
            this.call = call;
            this.step = step;
            this.value = value;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void run() {
            // Checked on the main thread for each step, so a screen destroyed mid-request gets no
            // callbacks, not even onEnd.
            if (!request.isOwnerAlive()) {
                return;
            }
            if (step == START) {
                listener.onStart(call);
                return;
            }
            if (step == SUCCEED) {
                // The listener field is a raw type; value is the body string on SUCCEED and the
                // exception on FAIL.
                listener.onSucceed(value);
            } else {
                listener.onFail((Exception) value);
            }
            listener.onEnd(call);
        }
    }
}
