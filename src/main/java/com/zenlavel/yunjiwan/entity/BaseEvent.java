/*
 * Event carrying an integer what, with an optional location and city string; fields are public,
 * and mLocation has no getter, so it is read directly.
 */
package com.zenlavel.yunjiwan.entity;

public class BaseEvent {

    public Integer what;
    public String mLocation;
    public String mCity;

    public BaseEvent(Integer what) {
        this.what = what;
    }

    public BaseEvent(String mLocation, String mCity, Integer what) {
        this.what = what;
        this.mLocation = mLocation;
        this.mCity = mCity;
    }

    public Integer getWhat() {
        return what;
    }

    public String getmCity() {
        return mCity;
    }
}
