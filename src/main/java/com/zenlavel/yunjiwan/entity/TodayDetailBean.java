package com.zenlavel.yunjiwan.entity;

/**
 * One tile of today's details on the map page: an icon resource, the value text and its name.
 */
public class TodayDetailBean {

    /**
     * icon is a resource id. All fields are final, so a changed value needs a new bean.
     */
    private final int icon;
    private final String value;
    private final String name;

    public TodayDetailBean(int icon, String value, String name) {
        this.icon = icon;
        this.value = value;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
