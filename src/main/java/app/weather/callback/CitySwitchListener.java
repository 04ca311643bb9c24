/*
 * Keeps the city management activity for the city adapter's item-click callback. The class
 * overrides nothing, so the interface defaults apply.
 */
package app.weather.callback;

import com.zenlavel.yunjiwan.ui.activity.CommonCityActivity;

import app.weather.adapter.CommonCityAdapter;

public final class CitySwitchListener implements CommonCityAdapter.OnCityItemClickListener {
    public final CommonCityActivity activity;

    public CitySwitchListener(CommonCityActivity activity) {
        super();
        this.activity = activity;
    }
}
