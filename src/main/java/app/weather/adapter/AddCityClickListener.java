/*
 * Handles a tap on a city search result. It builds a ResidentCity from the matching entry of the
 * activity's location list and saves it. When the save succeeds it posts a SwitchCity event with
 * the city name and closes the activity. The activity comes from the adapter's location listener,
 * so nothing happens when no listener is set.
 */
package app.weather.adapter;

import android.view.View;

import com.zenlavel.yunjiwan.base.Constant;
import com.zenlavel.yunjiwan.entity.EventMessage;
import com.zenlavel.yunjiwan.entity.ResidentCity;
import com.zenlavel.yunjiwan.helper.EventBusUtils;
import com.zenlavel.yunjiwan.ui.activity.CommonCityActivity;

import app.weather.callback.CityAddListener;

public final class AddCityClickListener implements View.OnClickListener {

    public final LocationSearchAdapter.LocationViewHolder host;
    /**
     * Adapter position captured when the row was bound; it is the index into the activity's
     * locations list.
     */
    public final int position;

    public AddCityClickListener(LocationSearchAdapter.LocationViewHolder host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        LocationSearchAdapter.OnLocationItemClickListener locationListener = host.adapter.locationListener;
        if (locationListener != null) {
            // The cast assumes the adapter's location listener is a CityAddListener. Any other
            // type throws ClassCastException.
            CityAddListener handler = (CityAddListener) locationListener;

            final CommonCityActivity activity = handler.activity;

            // Every field comes from the same location entry: the name becomes location, getAdm1
            // becomes parent_city, getAdm2 becomes admin_area and the country becomes cnty.
            ResidentCity city = new ResidentCity();
            // position indexes activity.locations, so it must match the list last passed to the
            // search adapter by CitySearchCallback.
            city.setLocation(activity.locations.get(position).getName());
            city.setParent_city(activity.locations.get(position).getAdm1());
            city.setAdmin_area(activity.locations.get(position).getAdm2());
            city.setCnty(activity.locations.get(position).getCountry());

            city.save();
            // Only a true result from save() posts the switch event and finishes; false leaves the
            // screen open and shows the add-failed toast.
            if (city.save()) {
                // The event carries the location name, the same string stored as the new city's
                // location.
                EventBusUtils.post(new EventMessage.Builder<String>()
                        .setCode(Constant.SwitchCity)
                        .setEvent(activity.locations.get(position).getName())
                        .create());

                activity.finish();
            } else {
                activity.toast("添加城市失败");
            }
        }

    }
}
