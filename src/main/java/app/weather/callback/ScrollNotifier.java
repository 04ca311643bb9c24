/*
 * Keeps the map weather activity for MapWeatherListener callbacks. The class overrides nothing, so
 * the interface defaults apply.
 */
package app.weather.callback;

import com.zenlavel.yunjiwan.ui.activity.MapWeatherActivity;

import app.ui.listener.MapWeatherListener;

public class ScrollNotifier implements MapWeatherListener {

    public final MapWeatherActivity activity;

    public ScrollNotifier(MapWeatherActivity activity) {
        this.activity = activity;
    }

}
