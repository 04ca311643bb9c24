/*
 * Keeps the home activity for the hourly adapter's item-click callback. The class overrides
 * nothing, so the interface defaults apply.
 */
package app.weather.callback;

import com.zenlavel.yunjiwan.ui.activity.HomeActivity;

import app.weather.adapter.HourlyAdapter;

public final class HourlyItemListener implements HourlyAdapter.OnHourlyItemClickListener {
    public final HomeActivity activity;

    public HourlyItemListener(HomeActivity activity) {
        super();
        this.activity = activity;
    }
}
