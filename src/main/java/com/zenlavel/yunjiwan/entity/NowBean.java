/*
 * Serializable holder for a set of air readings. StationBean extends it, so the city-wide reading
 * and each station's reading share these fields and getters. All eight values are Strings, null
 * until set.
 */
package com.zenlavel.yunjiwan.entity;

import java.io.Serializable;

/**
 * Current air quality of a city (QWeather v7/air/now "now"). All values are text as received.
 */
public class NowBean implements Serializable {

    /**
     * Air quality index as text; parse it before comparing with a threshold, since as strings
     * "100" sorts before "50".
     */
    private String aqi;
    private String category;
    private String pm10;
    private String pm2p5;
    private String no2;
    private String so2;
    private String o3;
    private String co;

    public String getAqi() {
        return aqi;
    }

    public String getCategory() {
        return category;
    }

    public String getPm10() {
        return pm10;
    }

    public String getPm2p5() {
        return pm2p5;
    }

    public String getNo2() {
        return no2;
    }

    public String getSo2() {
        return so2;
    }

    public String getO3() {
        return o3;
    }

    public String getCo() {
        return co;
    }

    /**
     * Setters assign without checks, so any text, including null, is kept and returned as is.
     */
    public void setAqi(String aqi) {
        this.aqi = aqi;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setPm10(String pm10) {
        this.pm10 = pm10;
    }

    public void setPm2p5(String pm2p5) {
        this.pm2p5 = pm2p5;
    }

    public void setNo2(String no2) {
        this.no2 = no2;
    }

    public void setSo2(String so2) {
        this.so2 = so2;
    }

    public void setO3(String o3) {
        this.o3 = o3;
    }

    public void setCo(String co) {
        this.co = co;
    }
}
