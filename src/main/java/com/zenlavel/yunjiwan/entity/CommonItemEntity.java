/*
 * Mutable list-item model with an id, a name, an optional subtitle, a text colour, a drawable and
 * a choice flag. Each constructor fills only its own fields, and the rest keep Java defaults, so
 * subName and mDrawable read null, textColor 0 and isChoice false unless a constructor or setter
 * set them.
 */
package com.zenlavel.yunjiwan.entity;

import android.graphics.drawable.Drawable;

public class CommonItemEntity {

    private int id;
    private String name;
    private String subName;
    private int textColor;
    private Drawable mDrawable;

    private boolean isChoice;

    public CommonItemEntity(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public CommonItemEntity(int id, String name, String subName, boolean isChoice) {
        this.id = id;
        this.name = name;
        this.subName = subName;
        this.isChoice = isChoice;
    }

    /**
     * The type of the third argument picks the overload: new CommonItemEntity(1, name, true) sets
     * isChoice, while new CommonItemEntity(1, name, color) with an int sets textColor instead.
     */
    public CommonItemEntity(int id, String name, boolean isChoice) {
        this.id = id;
        this.name = name;
        this.isChoice = isChoice;
    }

    public CommonItemEntity(int id, String name, int textColor) {
        this.id = id;
        this.name = name;
        this.textColor = textColor;
    }

    public CommonItemEntity(int id, String name, int textColor, Drawable mDrawable) {
        this.id = id;
        this.name = name;
        this.textColor = textColor;
        this.mDrawable = mDrawable;

    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSubName() {
        return subName;
    }

    public int getTextColor() {
        return textColor;
    }

    public Drawable getmDrawable() {
        return mDrawable;
    }


    public boolean isChoice() {
        return isChoice;
    }

    /**
     * isChoice is the field meant to flip after construction, through setChoice, while the other
     * setters replace fields wholesale.
     */
    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setmDrawable(Drawable mDrawable) {
        this.mDrawable = mDrawable;
    }
}
