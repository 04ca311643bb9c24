/*
 * A FrameLayout that is clickable and focusable, so it consumes taps instead of passing them to
 * views beneath it. isContentShown decides where click listeners go: while contentView is visible
 * they go to actionView, which is shown or hidden along with them, and otherwise to the layout
 * itself.
 */
package com.zenlavel.yunjiwan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public final class StatusLayout extends FrameLayout {

    public ViewGroup contentView;
    public LottieAnimationView animationView;
    public TextView messageView;
    public TextView actionView;

    public StatusLayout(Context context) {
        this(context, null);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);

    }

    /**
     * False while contentView is unset, so listeners go to the layout until a visible contentView
     * is assigned.
     */
    public boolean isContentShown() {
        return contentView != null && contentView.getVisibility() == View.VISIBLE;
    }
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        if (isContentShown()) {
            // Here a null listener hides actionView rather than only clearing a listener.
            if (listener == null) {
                actionView.setVisibility(GONE);
            } else {
                actionView.setVisibility(VISIBLE);
                actionView.setOnClickListener(listener);
            }
        } else {
            super.setOnClickListener(listener);
        }
    }

}
