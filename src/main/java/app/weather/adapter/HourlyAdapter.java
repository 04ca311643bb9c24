/*
 * Shows hourly forecasts as a horizontal strip of cells built from HourlyBean items. Each cell
 * holds a time label, a temperature and a weather icon. The time label joins day-part text from
 * WeatherUtil.showTimeInfo with the clock time that DateUtils.updateTime produces from fxTime,
 * separated by a tab. Each cell's layout gets a new click listener built with the holder and the
 * bound item.
 */
package app.weather.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlavel.yunjiwan.base.MAdapter;
import com.zenlavel.yunjiwan.entity.HourlyBean;
import com.zenlavel.yunjiwan.helper.DateUtils;
import com.zenlavel.yunjiwan.helper.WLinearLayoutManager;
import com.zenlavel.yunjiwan.helper.WeatherUtil;
import com.zhengjieweather.app.R;

import app.base.BaseAdapter;

/**
 * des   Hourly forecast list adapter
 */
public class HourlyAdapter extends MAdapter {

    /**
     * Public field assigned by callers; no code inside this class reads it.
     */
    public OnHourlyItemClickListener hourlyListener;

    public HourlyAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        return new WLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HourlyViewHolder();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public final class HourlyViewHolder extends BaseAdapter<BaseAdapter<?>.BaseViewHolder>.BaseViewHolder {
        /**
         * Lets code that holds only the cell holder reach the adapter and its hourlyListener.
         */
        public final HourlyAdapter adapter = HourlyAdapter.this;
        public TextView temperatureView;
        public ImageView iconView;
        public TextView timeView;
        public LinearLayout itemLayout;

        private HourlyViewHolder() {
            super(R.layout.item_weather_hourly);
            temperatureView = findViewById(R.id.tv_temperature);
            iconView = findViewById(R.id.iv_weather);
            timeView = findViewById(R.id.tv_time);
            itemLayout = findViewById(R.id.ll_item);
        }

        @Override
        public void onBindView(int position) {
            HourlyBean hourlyBean = (HourlyBean) getItem(position);
            if (hourlyBean == null) {
                return;
            }
            // clockTime is computed first because showTimeInfo takes it as input, so the day-part
            // text matches the time that is displayed.
            String clockTime = DateUtils.updateTime(hourlyBean.getFxTime());
            String dayPart = WeatherUtil.showTimeInfo( getContext(),clockTime);
            timeView.setText(dayPart + "\t" + clockTime);
            // The Celsius sign is appended to the raw value, so temp "21" shows "21℃".
            temperatureView.setText(hourlyBean.getTemp() + "℃");
            // The icon code is parsed from a string. A non-integer value throws
            // NumberFormatException out of onBindView.
            int icon = Integer.parseInt(hourlyBean.getIcon());
            WeatherUtil.changeIcon(iconView,icon);


            // The listener is recreated on each bind, so a recycled cell always carries its
            // current item.
            itemLayout.setOnClickListener(new HourlyDetailClickListener(this, hourlyBean));
        }
    }

    public interface OnHourlyItemClickListener {
    }

}
