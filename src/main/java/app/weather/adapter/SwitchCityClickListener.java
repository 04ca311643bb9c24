/*
 * Switches the app to a saved city when its row is tapped. It posts a SwitchCity event with the
 * city's location name through EventBusUtils, then finishes the activity taken from the adapter's
 * item listener. Nothing happens without a listener or without a bound city.
 */
package app.weather.adapter;

import android.view.View;

import com.zenlavel.yunjiwan.base.Constant;
import com.zenlavel.yunjiwan.base.MActivity;
import com.zenlavel.yunjiwan.entity.EventMessage;
import com.zenlavel.yunjiwan.entity.ResidentCity;
import com.zenlavel.yunjiwan.helper.EventBusUtils;

import app.weather.callback.CitySwitchListener;

public final class SwitchCityClickListener implements View.OnClickListener {

    public final CommonCityAdapter.CityViewHolder host;
    public final ResidentCity city;

    public SwitchCityClickListener(CommonCityAdapter.CityViewHolder host, ResidentCity city) {
        this.host = host;
        this.city = city;
    }

    @Override
    public final void onClick(View v) {
        CommonCityAdapter.OnCityItemClickListener itemClickListener = host.adapter.itemClickListener;
        if (itemClickListener != null) {
            // The cast assumes the adapter's item listener is a CitySwitchListener. Any other
            // type throws ClassCastException.
            CitySwitchListener handler = (CitySwitchListener) itemClickListener;

            // Typed as MActivity, because finish() is the only call made on the owner here.
            final MActivity activity = handler.activity;

            if (city != null) {
                // The event is posted before finish(), and the same event code is posted after a
                // city is added from search, so both paths reach the same subscribers.
                EventBusUtils.post(new EventMessage.Builder<String>()
                        .setCode(Constant.SwitchCity)
                        .setEvent(city.getLocation())
                        .create());

                activity.finish();
            }
        }
    }
}
