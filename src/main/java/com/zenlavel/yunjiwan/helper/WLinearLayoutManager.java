package com.zenlavel.yunjiwan.helper;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Linear layout manager used by the app's adapters as their default.
 */
public class WLinearLayoutManager extends LinearLayoutManager {

    /**
     * Orientation and reverseLayout pass through unchanged; reverseLayout true starts the layout
     * from the last item.
     */
    public WLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
