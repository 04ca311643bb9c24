// Stand-in for Baidu Map SDK's com.baidu.mapapi.search.geocode.GeoCoder: geocodes and reverse-geocodes through
// Baidu's geocoding web service (com.baidu.mapapi.http.GeocodingHttp); results reach the listener on the main
// thread, with error RESULT_NOT_FOUND for an unknown place or a failed request.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.http.GeocodingHttp;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import org.json.JSONObject;

public class GeoCoder {

    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** Returns false when the coder was destroyed. */
    public boolean geocode(GeoCodeOption option) {
        if (destroyed) {
            return false;
        }
        GeocodingHttp.get(GeocodingHttp.geocodingUrl(option.mAddress, option.mCity), new GeoCodeListener(this));
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed) {
            return false;
        }
        LatLng location = option.mLocation;
        GeocodingHttp.get(GeocodingHttp.reverseGeocodingUrl(location.latitude, location.longitude),
                new ReverseGeoCodeListener(this, location));
        return true;
    }

    /** Pending answers are dropped after this. */
    public void destroy() {
        destroyed = true;
        listener = null;
    }

    private static final class GeoCodeListener implements GeocodingHttp.Listener {
        private final GeoCoder coder;

        GeoCodeListener(GeoCoder coder) {
            this.coder = coder;
        }

        @Override
        public void onResult(JSONObject result) {
            GeoCodeResult geoCodeResult = new GeoCodeResult();
            JSONObject location = result == null ? null : result.optJSONObject("location");
            if (location != null) {
                geoCodeResult.location = new LatLng(location.optDouble("lat"), location.optDouble("lng"));
            } else {
                geoCodeResult.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            }
            if (coder.listener != null) {
                coder.listener.onGetGeoCodeResult(geoCodeResult);
            }
        }
    }

    private static final class ReverseGeoCodeListener implements GeocodingHttp.Listener {
        private final GeoCoder coder;
        private final LatLng location;

        ReverseGeoCodeListener(GeoCoder coder, LatLng location) {
            this.coder = coder;
            this.location = location;
        }

        @Override
        public void onResult(JSONObject result) {
            ReverseGeoCodeResult reverseResult = new ReverseGeoCodeResult();
            reverseResult.location = location;
            JSONObject component = result == null ? null : result.optJSONObject("addressComponent");
            if (component != null) {
                ReverseGeoCodeResult.AddressComponent detail = new ReverseGeoCodeResult.AddressComponent();
                detail.province = component.optString("province");
                detail.city = component.optString("city");
                detail.district = component.optString("district");
                reverseResult.addressDetail = detail;
            } else {
                reverseResult.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            }
            if (coder.listener != null) {
                coder.listener.onGetReverseGeoCodeResult(reverseResult);
            }
        }
    }
}
