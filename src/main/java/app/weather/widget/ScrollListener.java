/*
 * Receives a horizontal scroll position as scrollX.
 */
package app.weather.widget;

/** 横向滚动监听 */
public interface ScrollListener {
    void onScroll(int scrollX);
}
