// Not a Baidu SDK class: the one HTTP helper shared by the Baidu stand-ins (com.baidu.location.LocationClient,
// com.baidu.mapapi.search.geocode.GeoCoder). It GETs Baidu's geocoding web service on a background thread
// (the system property "api.host" replaces the scheme and host when set) and answers on the main thread.
package com.baidu.mapapi.http;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class GeocodingHttp {

    private static final String BASE = "https://api.map.baidu.com/";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** Receives the "result" object of a status 0 answer, or null for any failure. */
    public interface Listener {
        void onResult(JSONObject result);
    }

    private GeocodingHttp() {
    }

    public static String geocodingUrl(String address, String city) {
        return BASE + "geocoding/v3/?address=" + Uri.encode(address) + "&city=" + Uri.encode(city) + "&output=json";
    }

    public static String reverseGeocodingUrl(double latitude, double longitude) {
        return BASE + "reverse_geocoding/v3/?location=" + latitude + "," + longitude + "&output=json";
    }

    public static void get(String url, Listener listener) {
        HttpUrl httpUrl = HttpUrl.get(url);
        String apiHost = System.getProperty("api.host");
        if (apiHost != null && !apiHost.isEmpty()) {
            HttpUrl host = HttpUrl.get(apiHost);
            httpUrl = httpUrl.newBuilder().scheme(host.scheme()).host(host.host()).port(host.port()).build();
        }
        Request request = new Request.Builder().url(httpUrl).get().build();
        CLIENT.newCall(request).enqueue(new ResultCallback(listener));
    }

    /** Hands a result (or null) to the listener on the main thread. */
    public static void deliver(Listener listener, JSONObject result) {
        new Handler(Looper.getMainLooper()).post(new Delivery(listener, result));
    }

    private static final class ResultCallback implements Callback {
        private final Listener listener;

        ResultCallback(Listener listener) {
            this.listener = listener;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            deliver(listener, null);
        }

        @Override
        public void onResponse(Call call, Response response) {
            JSONObject result = null;
            try (Response r = response) {
                if (r.isSuccessful() && r.body() != null) {
                    JSONObject json = new JSONObject(r.body().string());
                    if (json.optInt("status", -1) == 0) {
                        result = json.optJSONObject("result");
                    }
                }
            } catch (Exception e) {
                result = null;
            }
            deliver(listener, result);
        }
    }

    private static final class Delivery implements Runnable {
        private final Listener listener;
        private final JSONObject result;

        Delivery(Listener listener, JSONObject result) {
            this.listener = listener;
            this.result = result;
        }

        @Override
        public void run() {
            listener.onResult(result);
        }
    }
}
