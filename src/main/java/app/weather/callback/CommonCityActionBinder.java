package app.weather.callback;

import com.zenlavel.yunjiwan.ui.activity.CommonCityActivity;

import app.weather.adapter.CommonCityAdapter;

/**
 * Binds the common-city activity as the adapter's item-click listener. It holds the activity and
 * adds no behaviour of its own.
 */
public final class CommonCityActionBinder implements CommonCityAdapter.OnCityItemClickListener {
    public final CommonCityActivity activity;

    public CommonCityActionBinder(CommonCityActivity activity) {
        super();
        this.activity = activity;
    }
}
