package com.zenlavel.yunjiwan.helper;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Vertical grid layout manager used by the app's lists.
 */
public class WGridLayoutManager extends GridLayoutManager {

    /**
     * spanCount is the number of columns; the grid is vertical and not reversed.
     */
    public WGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
