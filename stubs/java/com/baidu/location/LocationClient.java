// Stand-in for Baidu Location SDK's com.baidu.location.LocationClient: the fix is the device's last known
// position from Android's LocationManager (GPS, then network, then passive provider), its city and district
// come from Baidu's reverse geocoding service (com.baidu.mapapi.http.GeocodingHttp). Listeners are called on
// the main thread; without a position, or when the lookup fails, the BDLocation has a null district.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.baidu.mapapi.http.GeocodingHttp;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static final String[] PROVIDERS = {
            LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER};

    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    /** Starts one fix. */
    public void start() {
        started = true;
        Location position = lastKnownPosition();
        BDLocation location = new BDLocation();
        AddressListener addressListener = new AddressListener(this, location);
        if (position == null) {
            GeocodingHttp.deliver(addressListener, null);
            return;
        }
        // The device's WGS-84 position is passed on unconverted, unlike the Baidu SDK, which
        // converts its fixes to Baidu's own coordinate systems.
        location.latitude = position.getLatitude();
        location.longitude = position.getLongitude();
        if (!option.isNeedAddress) {
            GeocodingHttp.deliver(addressListener, null);
            return;
        }
        GeocodingHttp.get(GeocodingHttp.reverseGeocodingUrl(location.latitude, location.longitude), addressListener);
    }

    /** A fix that arrives after this is dropped. */
    public void stop() {
        started = false;
    }

    private Location lastKnownPosition() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        for (String provider : PROVIDERS) {
            try {
                Location position = manager.getLastKnownLocation(provider);
                if (position != null) {
                    return position;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // no permission or no such provider: try the next one
            }
        }
        return null;
    }

    private void deliver(BDLocation location) {
        if (!started) {
            return;
        }
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }

    private static final class AddressListener implements GeocodingHttp.Listener {
        private final LocationClient client;
        private final BDLocation location;

        AddressListener(LocationClient client, BDLocation location) {
            this.client = client;
            this.location = location;
        }

        @Override
        public void onResult(JSONObject result) {
            JSONObject address = result == null ? null : result.optJSONObject("addressComponent");
            if (address != null) {
                location.city = text(address, "city");
                location.district = text(address, "district");
            }
            client.deliver(location);
        }
    }

    /** An empty or missing name counts as unknown (null), as in the SDK. */
    private static String text(JSONObject object, String name) {
        String value = object.isNull(name) ? null : object.optString(name);
        return value == null || value.isEmpty() ? null : value;
    }
}
