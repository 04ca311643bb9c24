/*
 * Keeps the city management activity for the location search adapter's item-click callback. The
 * class overrides nothing, so the interface defaults apply.
 */
package app.weather.callback;

import com.zenlavel.yunjiwan.ui.activity.CommonCityActivity;

import app.weather.adapter.LocationSearchAdapter;

public final class CityAddListener implements LocationSearchAdapter.OnLocationItemClickListener {
    public final CommonCityActivity activity;

    public CityAddListener(CommonCityActivity activity) {
        super();
        this.activity = activity;
    }
}
