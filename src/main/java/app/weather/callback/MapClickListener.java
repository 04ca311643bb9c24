/*
 * Forwards plain map taps, with their coordinates, to the map weather activity's static click
 * handler. Taps on points of interest are ignored.
 */
package app.weather.callback;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;
import com.zenlavel.yunjiwan.ui.activity.MapWeatherActivity;

public class MapClickListener implements BaiduMap.OnMapClickListener {

    public final MapWeatherActivity activity;

    public MapClickListener(MapWeatherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // The handler is static, so the activity is passed in explicitly.
        MapWeatherActivity.handleMapClick(activity, latLng);
    }

    @Override
    public void onMapPoiClick(MapPoi mapPoi) {

    }

}
