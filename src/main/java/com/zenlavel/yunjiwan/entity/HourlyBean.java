/*
 * Serializable holder for one forecast hour: a flat set of String fields with plain getters and
 * setters. Unlike the daily entry, it has a single wind set and adds pop and dew. Fields stay null
 * until set, and nothing is parsed on the way in.
 */
package com.zenlavel.yunjiwan.entity;

import java.io.Serializable;

/**
 * One hour of the QWeather hourly forecast (v7/weather/24h "hourly"). All values are text as received;
 * fxTime is ISO like 2021-02-16T15:00+08:00.
 */
public class HourlyBean implements Serializable {

    /**
     * Has the shape DateUtils.updateTime parses. That method reads up to the minutes and ignores
     * the offset, so "2021-02-16T15:00+08:00" shows as "15:00" on any device.
     */
    private String fxTime;
    /**
     * Temperature as text; parse it before any arithmetic, since "3" + "1" concatenates to "31".
     */
    private String temp;
    private String icon;
    private String text;
    private String wind360;
    private String windDir;
    private String windScale;
    private String windSpeed;
    private String humidity;
    private String pop;
    private String pressure;
    private String cloud;
    private String dew;

    public String getFxTime() {
        return fxTime;
    }

    public String getTemp() {
        return temp;
    }

    public String getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }

    public String getWind360() {
        return wind360;
    }

    public String getWindDir() {
        return windDir;
    }

    public String getWindScale() {
        return windScale;
    }

    public String getWindSpeed() {
        return windSpeed;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getPop() {
        return pop;
    }

    public String getPressure() {
        return pressure;
    }

    public String getCloud() {
        return cloud;
    }

    public String getDew() {
        return dew;
    }

    /**
     * Stored as given; a null or differently shaped time only fails later, when DateUtils parses
     * it.
     */
    public void setFxTime(String fxTime) {
        this.fxTime = fxTime;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setWind360(String wind360) {
        this.wind360 = wind360;
    }

    public void setWindDir(String windDir) {
        this.windDir = windDir;
    }

    public void setWindScale(String windScale) {
        this.windScale = windScale;
    }

    public void setWindSpeed(String windSpeed) {
        this.windSpeed = windSpeed;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public void setPop(String pop) {
        this.pop = pop;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public void setCloud(String cloud) {
        this.cloud = cloud;
    }

    public void setDew(String dew) {
        this.dew = dew;
    }
}
