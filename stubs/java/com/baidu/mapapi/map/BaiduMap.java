// Stand-in for Baidu Map SDK's com.baidu.mapapi.map.BaiduMap: holds the tap listener and the centre of the
// stand-in MapView.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        void onMapPoiClick(MapPoi mapPoi);
    }

    OnMapClickListener clickListener;
    private LatLng center = new LatLng(39.915, 116.404);
    private final MapView mapView;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
        mapView.invalidate();
    }
}
