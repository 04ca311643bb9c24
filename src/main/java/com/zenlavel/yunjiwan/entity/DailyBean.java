/*
 * Serializable holder of five string fields reached only through getters and setters. With only
 * the default constructor, each field is null until its setter runs, and values are kept exactly
 * as given, with no parsing or checks.
 */
package com.zenlavel.yunjiwan.entity;

import java.io.Serializable;

public class DailyBean implements Serializable {

    private String aqi;
    private String category;
    private String fxDate;
    private String level;
    private String primary;

    public String getAqi() {
        return aqi;
    }

    public String getCategory() {
        return category;
    }

    public String getFxDate() {
        return fxDate;
    }

    public String getLevel() {
        return level;
    }

    public String getPrimary() {
        return primary;
    }

    public void setAqi(String aqi) {
        this.aqi = aqi;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setFxDate(String fxDate) {
        this.fxDate = fxDate;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setPrimary(String primary) {
        this.primary = primary;
    }
}
