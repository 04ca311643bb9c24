/*
 * Opens an HourlyDetailDialog for the hour bound to a row when that row is tapped. The context
 * comes from the HomeActivity carried by the adapter's hourly listener.
 */
package app.weather.adapter;

import android.view.View;

import com.zenlavel.yunjiwan.entity.HourlyBean;
import com.zenlavel.yunjiwan.ui.activity.HomeActivity;

import app.weather.callback.HourlyItemListener;
import ui.dialog.HourlyDetailDialog;

public final class HourlyDetailClickListener implements View.OnClickListener {

    public final HourlyAdapter.HourlyViewHolder host;
    public final HourlyBean hourly;

    public HourlyDetailClickListener(HourlyAdapter.HourlyViewHolder host, HourlyBean hourly) {
        this.host = host;
        this.hourly = hourly;
    }

    @Override
    public final void onClick(View v) {
        HourlyAdapter.OnHourlyItemClickListener hourlyListener = host.adapter.hourlyListener;
        if (hourlyListener != null) {
            // The cast assumes the hourly listener is a HourlyItemListener. Any other type throws
            // ClassCastException.
            HourlyItemListener handler = (HourlyItemListener) hourlyListener;

            final HomeActivity activity = handler.activity;

            // A row bound with a null hour ignores the tap, so no dialog is built without data.
            if (hourly != null) {
                new HourlyDetailDialog(activity.getContext(), hourly).show();
            }
        }
    }
}
