/*
 * Shows air-quality readings for monitoring stations in a horizontal list. Each row inflates
 * item_air_station_list and fills its text views from a StationBean. The adapter supplies its own
 * horizontal layout manager. Every view type gets the same StationViewHolder, which looks up its
 * views once in its constructor and fills them again in onBindView for each position.
 */
package app.weather.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlavel.yunjiwan.base.MAdapter;
import com.zenlavel.yunjiwan.entity.StationBean;
import com.zenlavel.yunjiwan.helper.WLinearLayoutManager;
import com.zenlavel.yunjiwan.helper.WeatherUtil;
import com.zhengjieweather.app.R;

import app.base.BaseAdapter;

public class StationAdapter extends MAdapter {
    public StationAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        // Horizontal and not reversed, so stations run side by side in data order.
        return new WLinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false);
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to the base implementation; onCreateViewHolder ignores viewType anyway, so every
        // row gets a StationViewHolder.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StationViewHolder();
    }

    public final class StationViewHolder extends BaseAdapter<BaseAdapter<?>.BaseViewHolder>.BaseViewHolder {
        LinearLayout itemLayout;
        TextView stationName;
        TextView category;
        TextView primary;
        TextView pm10;
        TextView pm25;
        TextView no2;
        TextView so2;
        TextView o3;
        TextView co;
        TextView aqi;

        public StationViewHolder() {
            // The base holder constructor inflates the row layout, after which findViewById
            // resolves the ids inside that row.
            super(R.layout.item_air_station_list);

            stationName = findViewById(R.id.tv_station_name);
            itemLayout = findViewById(R.id.ll_item);

            category = findViewById(R.id.tv_air_category);

            aqi = findViewById(R.id.tv_aqi);
            primary = findViewById(R.id.tv_primary);
            pm10 = findViewById(R.id.tv_pm10);
            pm25 = findViewById(R.id.tv_pm25);
            no2 = findViewById(R.id.tv_no2);
            so2 = findViewById(R.id.tv_so2);
            o3 = findViewById(R.id.tv_o3);
            co = findViewById(R.id.tv_co);
        }

        @Override
        public void onBindView(int position) {
            // When getItem returns null the method returns early, so a recycled row keeps the text
            // it showed before.
            StationBean station = (StationBean) getItem(position);
            if (station == null) return;
            stationName.setText(station.getName());

            // The category string is passed with the context through
            // WeatherUtil.airQualityLanguageChange before display.
            category.setText(WeatherUtil.airQualityLanguageChange(getContext(), station.getCategory()));

            aqi.setText(station.getAqi());

            // A primary pollutant of "NA" is shown as the pollution_free string, and any other
            // value is shown as is. A null value throws NullPointerException from equals.
            String primaryPollutant = station.getPrimary();
            primary.setText(primaryPollutant.equals("NA") ? getContext().getString(R.string.pollution_free) : primaryPollutant);

            // Pollutant readings are shown exactly as StationBean returns them, with no
            // formatting; getPm2p5 feeds the pm25 view.
            pm10.setText(station.getPm10());
            pm25.setText(station.getPm2p5());
            no2.setText(station.getNo2());
            so2.setText(station.getSo2());
            o3.setText(station.getO3());
            co.setText(station.getCo());
        }
    }
}
