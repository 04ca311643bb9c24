/*
 * Opens a DailyDetailDialog for the forecast day bound to a row when that row is tapped. The
 * dialog's context comes from the HomeActivity held by the adapter's daily listener.
 */
package app.weather.adapter;

import android.view.View;

import com.zenlavel.yunjiwan.entity.DailyEntity;
import com.zenlavel.yunjiwan.ui.activity.HomeActivity;

import app.weather.callback.DailyItemListener;
import ui.dialog.DailyDetailDialog;

public final class DailyDetailClickListener implements View.OnClickListener {

    public final DailySummaryAdapter.DailyWeatherViewHolder host;
    public final DailyEntity daily;

    public DailyDetailClickListener(DailySummaryAdapter.DailyWeatherViewHolder host, DailyEntity daily) {
        this.host = host;
        this.daily = daily;
    }

    @Override
    public final void onClick(View v) {
        DailySummaryAdapter.DailyWeatherListener dailyListener = host.adapter.mListener;
        if (dailyListener != null) {
            // The cast assumes the daily listener is a DailyItemListener. Any other type throws
            // ClassCastException.
            DailyItemListener handler = (DailyItemListener) dailyListener;

            final HomeActivity activity = handler.activity;

            // A row bound with a null day ignores the tap even when a listener is set, so no
            // dialog is built without data.
            if (daily != null) {
                new DailyDetailDialog(activity.getContext(), daily).show();
            }
        }
    }
}
