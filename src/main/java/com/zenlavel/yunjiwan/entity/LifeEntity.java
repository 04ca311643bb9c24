/*
 * Serializable holder for one life index entry: four String fields with plain getters and setters,
 * each null until set.
 */
package com.zenlavel.yunjiwan.entity;

import java.io.Serializable;

/**
 * One QWeather life index (v7/indices/1d "daily"): type id, name, level and advice text.
 */
public class LifeEntity implements Serializable {

    /**
     * Index type id as text; compare it with equals, since == on Strings tests identity, not
     * content.
     */
    private String type;
    private String name;
    private String level;
    private String text;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getLevel() {
        return level;
    }

    public String getText() {
        return text;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setText(String text) {
        this.text = text;
    }
}
