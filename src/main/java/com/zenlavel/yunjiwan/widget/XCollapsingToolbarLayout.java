/*
 * A CollapsingToolbarLayout that always animates the scrim change, whatever the caller asks, and
 * keeps the latest collapsed state in collapsed.
 */
package com.zenlavel.yunjiwan.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class XCollapsingToolbarLayout extends CollapsingToolbarLayout {

    public boolean collapsed;

    public XCollapsingToolbarLayout(Context context) {
        super(context);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setScrimsShown(boolean appBarCollapsed, boolean animationEnabled) {
        //始终以动画方式切换
        super.setScrimsShown(appBarCollapsed, true);
        // After each call, collapsed holds the appBarCollapsed value last passed in.
        if (collapsed == appBarCollapsed) return;
        collapsed = appBarCollapsed;
    }
}
