package com.zenlavel.yunjiwan.entity;

import java.io.Serializable;

/**
 * One city found by the QWeather city lookup (v2/city/lookup "location"): adm2 is the city, adm1 the
 * province.
 */
public class LocationBean implements Serializable {

    /**
     * name alone can repeat across places; adm2 and adm1 tell them apart. ResidentCity keeps name
     * as location, adm1 as parent_city and adm2 as admin_area.
     */
    private String name;
    private String adm2;
    private String adm1;
    private String country;

    public String getName() {
        return name;
    }

    public String getAdm2() {
        return adm2;
    }

    public String getAdm1() {
        return adm1;
    }

    public String getCountry() {
        return country;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAdm2(String adm2) {
        this.adm2 = adm2;
    }

    public void setAdm1(String adm1) {
        this.adm1 = adm1;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
