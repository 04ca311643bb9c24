/*
 * A ViewPager for banner carousels that defines only its two constructors, both passing straight
 * to the platform ViewPager.
 */
package com.zenlavel.yunjiwan.widget.bannerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** 轮播图 ViewPager */
public class BannerViewPager extends ViewPager {

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
