/*
 * Keeps the home activity for the daily summary adapter's callback. The class overrides nothing,
 * so the interface defaults apply.
 */
package app.weather.callback;

import com.zenlavel.yunjiwan.ui.activity.HomeActivity;

import app.weather.adapter.DailySummaryAdapter;

public final class DailyItemListener implements DailySummaryAdapter.DailyWeatherListener {
    public final HomeActivity activity;

    public DailyItemListener(HomeActivity activity) {
        this.activity = activity;
    }
}
