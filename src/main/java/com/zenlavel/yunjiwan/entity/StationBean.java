package com.zenlavel.yunjiwan.entity;

/**
 * One monitoring station of QWeather v7/air/now "station": the air values of NowBean plus the station
 * name and its primary pollutant ("NA" when none dominates).
 */
public class StationBean extends NowBean {

    private String name;
    /**
     * primary is "NA" when no pollutant dominates. Compare it with that text rather than checking
     * for null or empty.
     */
    private String primary;

    public String getName() {
        return name;
    }

    public String getPrimary() {
        return primary;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrimary(String primary) {
        this.primary = primary;
    }
}
