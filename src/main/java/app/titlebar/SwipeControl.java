/*
 * Lets an implementer report whether swipe gestures are enabled for it.
 */
package app.titlebar;

/**
 * 是否支持滑动
 */
public interface SwipeControl {

  boolean isSwipeEnable();
}
