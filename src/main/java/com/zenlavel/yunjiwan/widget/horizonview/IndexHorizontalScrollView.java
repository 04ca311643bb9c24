package com.zenlavel.yunjiwan.widget.horizonview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scroller of the hourly chart; its scroll changes are passed on to the chart through
 * a View.OnScrollChangeListener.
 */
public class IndexHorizontalScrollView extends HorizontalScrollView {

    /**
     * This adds nothing to HorizontalScrollView; each constructor only passes its arguments on.
     */
    public IndexHorizontalScrollView(Context context) {
        super(context);
    }

    public IndexHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
