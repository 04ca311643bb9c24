// Stand-in for Baidu Location SDK's com.baidu.location.BDLocation (the SDK is not on Maven Central):
// a position and, when reverse geocoding found it, its city and district (null otherwise).
package com.baidu.location;

public class BDLocation {

    double latitude;
    double longitude;
    String city;
    String district;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
