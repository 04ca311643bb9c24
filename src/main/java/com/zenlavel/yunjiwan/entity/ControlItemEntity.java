/*
 * Item pairing an int value with a display name, a drawable and a choice flag. All four are set
 * together by the only constructor. Afterwards name, value and drawable can be replaced and
 * isChoice toggled through setChoice.
 */
package com.zenlavel.yunjiwan.entity;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class ControlItemEntity implements Serializable {

    private int value;
    private String name;
    /**
     * Stored and returned as the same reference, so the drawable is shared with whoever passed it
     * in.
     */
    private Drawable mDrawable;

    private boolean isChoice;

    public ControlItemEntity(int value, String name, Drawable mDrawable,boolean isChoice) {
        this.value = value;
        this.name = name;
        this.mDrawable = mDrawable;
        this.isChoice = isChoice;

    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public Drawable getmDrawable() {
        return mDrawable;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setmDrawable(Drawable mDrawable) {
        this.mDrawable = mDrawable;
    }
}
