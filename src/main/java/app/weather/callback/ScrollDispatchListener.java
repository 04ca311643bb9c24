/*
 * Forwards scroll changes from the watched view to every ScrollListener in the list reached
 * through the activity's scroll notifier.
 */
package app.weather.callback;

import android.view.View;

import com.zenlavel.yunjiwan.ui.activity.MapWeatherActivity;

import app.weather.widget.ScrollListener;

public final class ScrollDispatchListener implements View.OnScrollChangeListener {
    public final MapWeatherActivity activity;
    public ScrollDispatchListener(MapWeatherActivity activity) {
        this.activity = activity;
    }

    /**
     * Only scrollX is forwarded; the vertical and previous offsets are dropped.
     */
    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // 把横向滚动距离分发给所有监听者
        for (ScrollListener scrollListener : activity.scrollNotifier.activity.scrollListeners) {
            scrollListener.onScroll(scrollX);
        }
    }
}
