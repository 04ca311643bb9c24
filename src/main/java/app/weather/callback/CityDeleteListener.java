/*
 * Keeps the city management activity for the city adapter's delete callback. The class overrides
 * nothing, so the interface defaults apply.
 */
package app.weather.callback;

import com.zenlavel.yunjiwan.ui.activity.CommonCityActivity;

import app.weather.adapter.CommonCityAdapter;

public final class CityDeleteListener implements CommonCityAdapter.OnDeleteCityListener {
    public final CommonCityActivity activity;

    public CityDeleteListener(CommonCityActivity activity) {
        super();
        this.activity = activity;
    }
}
