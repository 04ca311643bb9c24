/*
 * Shows one row per daily forecast in a vertical list. Each row gets the formatted date and
 * weekday, the high and low temperature, and a weather icon chosen from the day icon code. It also
 * gets a click handler that receives the row's holder and its entity. The color passed to the
 * constructor is applied to every text view on each bind, so all rows share one color.
 */
package app.weather.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlavel.yunjiwan.base.MAdapter;
import com.zenlavel.yunjiwan.entity.DailyEntity;
import com.zenlavel.yunjiwan.helper.DateUtils;
import com.zenlavel.yunjiwan.helper.WLinearLayoutManager;
import com.zenlavel.yunjiwan.helper.WeatherUtil;
import com.zenlavel.yunjiwan.widget.LastLineSpaceTextView;
import com.zhengjieweather.app.R;

import app.base.BaseAdapter;

public class DailySummaryAdapter extends MAdapter {
    public interface DailyWeatherListener {

    }
    public DailyWeatherListener mListener;
    /**
     * Color applied to the date and both temperature views on every bind; it is set once, from the
     * constructor.
     */
    public int textColor ;

    public DailySummaryAdapter(Context context, int color) {
        super(context);
        textColor = color ;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.LayoutManager generateDefaultLayoutManager(@NonNull Context context) {
        return new WLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DailyWeatherViewHolder();
    }

    public final class DailyWeatherViewHolder
            extends BaseAdapter<BaseAdapter<?>.BaseViewHolder>.BaseViewHolder {

        public final DailySummaryAdapter adapter = DailySummaryAdapter.this;
        /**
         * These field initializers run after the super constructor has inflated
         * R.layout.item_weather, so findViewById can already resolve the views.
         */
        public LastLineSpaceTextView dateView = findViewById(R.id.tv_date);
        public LastLineSpaceTextView maxTempView = findViewById(R.id.tv_temp_h);
        public LastLineSpaceTextView minTempView = findViewById(R.id.tv_temp_l);
        public ImageView iconView = findViewById(R.id.iv_weather);
        public LinearLayout itemLayout = findViewById(R.id.ll_item);

        public DailyWeatherViewHolder() {
            super(R.layout.item_weather);
        }

        @Override
        public void onBindView(int position) {
            final DailyEntity item = (DailyEntity) getItem(position);
            // A null item returns early and leaves the recycled row showing whatever it was last
            // bound to.
            if (item == null) {
                return;
            }

            final String date = item.getFxDate();
            final String dayLabel = DateUtils.dateSplitPlus(getContext(), date);
            final String weekday = DateUtils.Week(getContext(), date);
            // Two tab characters separate the day label from the weekday inside one text view.
            dateView.setText(dayLabel + "\t\t" + weekday);
            dateView.setTextColor(textColor);
            // The high text ends in "℃ / ", so the two temperature views together read like "28℃ /
            // 19℃".
            maxTempView.setText(item.getTempMax() + "℃ / ");
            minTempView.setText(item.getTempMin() + "℃");
            maxTempView.setTextColor(textColor);
            minTempView.setTextColor(textColor);
            final String iconDay = item.getIconDay();
            // The day icon code must be a decimal integer string; otherwise Integer.parseInt
            // throws NumberFormatException.
            WeatherUtil.changeIcon(iconView, Integer.parseInt(iconDay));
            itemLayout.setOnClickListener(new DailyDetailClickListener(this, item));
        }
    }
}
