/*
 * Height animation for a collapsible view. expand measures the full height and grows the view from
 * 0, and collapse shrinks it from its current height. Both share animateHeight: HeightUpdater
 * writes each frame's height into the layout params, and EndListener restores wrap_content. The
 * label text changes when the animation starts, not when it ends.
 */
package com.zenlavel.yunjiwan.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Opens and closes a list by animating its height between 0 and its full height; the label that
 * toggles it gets the text for the next action.
 */
public class AnimationUtil {

    private static final long DURATION = 300;

    public static void expand(View view, TextView label, String text) {
        View parent = (View) view.getParent();
        // Measures against the parent's width inside its padding; for example, 1080 wide with 24
        // padding on each side gives 1032. Without a parent, the view's own width is used.
        int width = parent == null ? view.getWidth() : parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        // An UNSPECIFIED height lets the view report its full content height even while it is
        // hidden.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int targetHeight = view.getMeasuredHeight();
        // Height goes to 0 before the view becomes visible, so it does not appear at full height
        // for a frame before the animation starts.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        animateHeight(view, 0, targetHeight, false);
        label.setText(text);
    }

    public static void collapse(View view, TextView label, String text) {
        animateHeight(view, view.getHeight(), 0, true);
        label.setText(text);
    }

    private static void animateHeight(View view, int from, int to, boolean hide) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(new HeightUpdater(view));
        animator.addListener(new EndListener(view, hide));
        animator.setDuration(DURATION);
        animator.start();
    }

    private static final class HeightUpdater implements ValueAnimator.AnimatorUpdateListener {
        private final View view;

        HeightUpdater(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            view.getLayoutParams().height = (int) animation.getAnimatedValue();
            // Changing the layout params field does not relayout the view by itself; requestLayout
            // makes the new height take effect.
            view.requestLayout();
        }
    }

    /** At the end a closed list is hidden; an open one follows later changes of its content. */
    private static final class EndListener extends AnimatorListenerAdapter {
        private final View view;
        private final boolean hide;

        EndListener(View view, boolean hide) {
            this.view = view;
            this.hide = hide;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (hide) {
                view.setVisibility(View.GONE);
            }
            view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.requestLayout();
        }
    }
}
