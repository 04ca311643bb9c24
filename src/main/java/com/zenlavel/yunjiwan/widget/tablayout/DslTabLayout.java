package com.zenlavel.yunjiwan.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Tab strip of the store, apps and home fragments; currentItemIndex is the current tab, kept in step
 * with the fragment's pager.
 */
public class DslTabLayout extends LinearLayout {

    /**
     * This class never changes the index, so the code that switches tabs must update it.
     */
    public int currentItemIndex;

    public DslTabLayout(Context context) {
        super(context);
    }

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
