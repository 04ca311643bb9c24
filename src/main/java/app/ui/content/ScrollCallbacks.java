package app.ui.content;

import android.animation.ValueAnimator;

/** 内容视图的滚动回调 */
public interface ScrollCallbacks {

    /**
     * True when the content may be pulled down (it can still scroll up).
     */
    boolean canScrollUp();

    /**
     * True when the content may be pulled up (it can still scroll down).
     */
    boolean canScrollDown();

    /**
     * Moves the header (by id or view), the footer or the content by the pull offset; -1 means
     * no id.
     */
    void translateHeaderFooter(int offset, int headerId, int footerId);

    /**
     * A listener that scrolls the content while an animator runs toward the offset, or null when
     * it cannot scroll that way.
     */
    ValueAnimator.AnimatorUpdateListener createScrollAnimator(int offset);
}
