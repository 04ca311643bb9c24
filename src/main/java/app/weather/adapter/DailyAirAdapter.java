/*
 * Fills a horizontal strip of daily air-quality cards from DailyBean items. Each bind writes two
 * date texts derived from fxDate, the raw AQI, a localized category and the primary pollutant. A
 * primary value of "NA" is swapped for the pollution-free string resource.
 */
package app.weather.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlavel.yunjiwan.base.MAdapter;
import com.zenlavel.yunjiwan.entity.DailyBean;
import com.zenlavel.yunjiwan.helper.DateUtils;
import com.zenlavel.yunjiwan.helper.WLinearLayoutManager;
import com.zenlavel.yunjiwan.helper.WeatherUtil;
import com.zhengjieweather.app.R;

import app.base.BaseAdapter;

/**
 * des  Daily air quality list adapter
 */
public class DailyAirAdapter extends MAdapter {

    public DailyAirAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        // Horizontal and not reversed, so position 0 is the first card at the start of the strip.
        return new WLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DailyAirViewHolder();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public final class DailyAirViewHolder extends BaseAdapter<BaseAdapter<?>.BaseViewHolder>.BaseViewHolder {
        public TextView dateView;
        public TextView dateInfoView;
        public TextView aqiView;
        public TextView categoryView;
        public TextView primaryView;

        private DailyAirViewHolder() {
            super(R.layout.item_more_air_five_list);
            dateView = findViewById(R.id.tv_date);
            dateInfoView = findViewById(R.id.tv_date_info);
            aqiView = findViewById(R.id.tv_aqi);
            categoryView = findViewById(R.id.tv_category);
            primaryView = findViewById(R.id.tv_primary);
        }

        @Override
        public void onBindView(int position) {
            DailyBean airDailyBean = (DailyBean) getItem(position);
            // A null item returns early and leaves the recycled holder's previous text in place.
            if (airDailyBean == null) {
                return;
            }
            // Both date views come from the same fxDate value: one as weekday text resolved with
            // the context, one through DateUtils.dateSplit.
            dateInfoView.setText(DateUtils.Week(getContext(), airDailyBean.getFxDate()));
            dateView.setText(DateUtils.dateSplit(airDailyBean.getFxDate()));
            aqiView.setText(airDailyBean.getAqi());
            categoryView.setText(WeatherUtil.airQualityLanguageChange(getContext(), airDailyBean.getCategory()));
            // Only the exact string "NA" is replaced; any other value is shown as received.
            primaryView.setText(airDailyBean.getPrimary().equals("NA")? getContext().getString(R.string.pollution_free) :airDailyBean.getPrimary());
        }
    }
}
