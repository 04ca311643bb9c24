/*
 * Serializable record of three strings, fxTime, precip and type, with only a default constructor,
 * so each field is null until its setter runs and values are stored as given.
 */
package com.zenlavel.yunjiwan.entity;

import java.io.Serializable;

public class MinutelyEntity implements Serializable {

    private String fxTime;
    private String precip;
    private String type;

    public String getFxTime() {
        return fxTime;
    }

    public String getPrecip() {
        return precip;
    }

    public String getType() {
        return type;
    }

    public void setFxTime(String fxTime) {
        this.fxTime = fxTime;
    }

    public void setPrecip(String precip) {
        this.precip = precip;
    }

    public void setType(String type) {
        this.type = type;
    }
}
