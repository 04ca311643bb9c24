/*
 * Serializable holder for one forecast day, so it can be put whole into an Intent or Bundle. Every
 * value is a String that stays null until its setter runs. No setter checks or converts its input,
 * so callers must parse numbers themselves.
 */
package com.zenlavel.yunjiwan.entity;

import java.io.Serializable;

/**
 * One day of the QWeather daily forecast (v7/weather/3d|7d "daily"). All values are text as received.
 */
public class DailyEntity implements Serializable {

    /**
     * Date of the forecast day as received; DateUtils.Week and dateSplit read text of the form
     * yyyy-MM-dd.
     */
    private String fxDate;
    /**
     * Maximum temperature as text. Parse it before comparing, since as strings "9" sorts after
     * "10". Integer.parseInt throws NumberFormatException on null or on text such as "9.5".
     */
    private String tempMax;
    private String tempMin;
    /**
     * The day icon code and textDay describe the daytime weather; iconNight and textNight below
     * repeat the pair for the night.
     */
    private String iconDay;
    private String textDay;
    private String iconNight;
    private String textNight;
    /**
     * Daytime wind is held as four values (angle, direction in words, scale and speed); the four
     * night fields below mirror them.
     */
    private String wind360Day;
    private String windDirDay;
    private String windScaleDay;
    private String windSpeedDay;
    private String wind360Night;
    private String windDirNight;
    private String windScaleNight;
    private String windSpeedNight;
    /**
     * Humidity, precipitation, pressure, visibility, cloud and UV index follow, one value each for
     * the whole day rather than per half.
     */
    private String humidity;
    private String precip;
    private String pressure;
    private String vis;
    private String cloud;
    private String uvIndex;

    public String getFxDate() {
        return fxDate;
    }

    public String getTempMax() {
        return tempMax;
    }

    public String getTempMin() {
        return tempMin;
    }

    public String getIconDay() {
        return iconDay;
    }

    public String getTextDay() {
        return textDay;
    }

    public String getIconNight() {
        return iconNight;
    }

    public String getTextNight() {
        return textNight;
    }

    public String getWind360Day() {
        return wind360Day;
    }

    public String getWindDirDay() {
        return windDirDay;
    }

    public String getWindScaleDay() {
        return windScaleDay;
    }

    public String getWindSpeedDay() {
        return windSpeedDay;
    }

    public String getWind360Night() {
        return wind360Night;
    }

    public String getWindDirNight() {
        return windDirNight;
    }

    public String getWindScaleNight() {
        return windScaleNight;
    }

    public String getWindSpeedNight() {
        return windSpeedNight;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getPrecip() {
        return precip;
    }

    public String getPressure() {
        return pressure;
    }

    public String getVis() {
        return vis;
    }

    public String getCloud() {
        return cloud;
    }

    public String getUvIndex() {
        return uvIndex;
    }

    /**
     * Setters store the given reference unchanged, so passing null makes the matching getter
     * return null again.
     */
    public void setFxDate(String fxDate) {
        this.fxDate = fxDate;
    }

    public void setTempMax(String tempMax) {
        this.tempMax = tempMax;
    }

    public void setTempMin(String tempMin) {
        this.tempMin = tempMin;
    }

    public void setIconDay(String iconDay) {
        this.iconDay = iconDay;
    }

    public void setTextDay(String textDay) {
        this.textDay = textDay;
    }

    public void setIconNight(String iconNight) {
        this.iconNight = iconNight;
    }

    public void setTextNight(String textNight) {
        this.textNight = textNight;
    }

    public void setWind360Day(String wind360Day) {
        this.wind360Day = wind360Day;
    }

    public void setWindDirDay(String windDirDay) {
        this.windDirDay = windDirDay;
    }

    public void setWindScaleDay(String windScaleDay) {
        this.windScaleDay = windScaleDay;
    }

    public void setWindSpeedDay(String windSpeedDay) {
        this.windSpeedDay = windSpeedDay;
    }

    public void setWind360Night(String wind360Night) {
        this.wind360Night = wind360Night;
    }

    public void setWindDirNight(String windDirNight) {
        this.windDirNight = windDirNight;
    }

    public void setWindScaleNight(String windScaleNight) {
        this.windScaleNight = windScaleNight;
    }

    public void setWindSpeedNight(String windSpeedNight) {
        this.windSpeedNight = windSpeedNight;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public void setPrecip(String precip) {
        this.precip = precip;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public void setVis(String vis) {
        this.vis = vis;
    }

    public void setCloud(String cloud) {
        this.cloud = cloud;
    }

    public void setUvIndex(String uvIndex) {
        this.uvIndex = uvIndex;
    }
}
