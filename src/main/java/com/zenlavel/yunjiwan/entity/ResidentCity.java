package com.zenlavel.yunjiwan.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A city the user saved to the common-city list, stored with LitePal: location is the city name,
 * parent_city the province (adm1), admin_area the city (adm2), cnty the country.
 */
public class ResidentCity extends LitePalSupport {

    /**
     * LitePal maps field names to column names. Renaming a field changes the stored table.
     */
    private String location;
    private String parent_city;
    private String admin_area;
    private String cnty;

    public String getLocation() {
        return location;
    }

    /**
     * Setting a field writes nothing. Values are stored only when the record is saved through
     * LitePal.
     */
    public void setLocation(String location) {
        this.location = location;
    }

    public void setParent_city(String parent_city) {
        this.parent_city = parent_city;
    }

    public void setAdmin_area(String admin_area) {
        this.admin_area = admin_area;
    }

    public void setCnty(String cnty) {
        this.cnty = cnty;
    }
}
