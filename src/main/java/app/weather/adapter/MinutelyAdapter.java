/*
 * Binds minute-by-minute precipitation rows from MinutelyEntity items. Each row shows a time
 * label, then the precipitation amount followed by a type label. The time label is day-part text
 * from WeatherUtil.showTimeInfo placed directly before the clock time, with no separator. The
 * types "rain" and "snow" are replaced by single-character labels, other types pass through
 * unchanged, and every row gets the shared NoOpSettingsClickListener instance.
 */
package app.weather.adapter;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlavel.yunjiwan.base.MAdapter;
import com.zenlavel.yunjiwan.entity.MinutelyEntity;
import com.zenlavel.yunjiwan.helper.DateUtils;
import com.zenlavel.yunjiwan.helper.WeatherUtil;
import com.zhengjieweather.app.R;

import app.base.BaseAdapter;

/**
 * des   Minute rain list adapter
 */
public class MinutelyAdapter extends MAdapter {

    public MinutelyAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MinutelyViewHolder();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public final class MinutelyViewHolder extends BaseAdapter<BaseAdapter<?>.BaseViewHolder>.BaseViewHolder {
        public TextView timeView;
        public TextView precipView;
        public LinearLayout itemLayout;

        private MinutelyViewHolder() {
            super(R.layout.item_minute);
            timeView = findViewById(R.id.tv_time);
            precipView = findViewById(R.id.tv_precip_info);
            itemLayout = findViewById(R.id.ll_item);
        }

        @Override
        public void onBindView(int position) {
            MinutelyEntity minutelyEntity = (MinutelyEntity) getItem(position);
            // A null item returns early, leaving the recycled row untouched.
            if(minutelyEntity == null){
                return;
            }
            // Starts as null so the guard below can tell whether formatting ran.
            String clockTime = null;

            // The time is only formatted on API 26 and above. On older versions clockTime stays
            // null and the time view keeps its previous text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                clockTime = DateUtils.updateTime(minutelyEntity.getFxTime());
            }
            if (clockTime != null) {
                // Unlike the hourly list, the day-part text is joined to the time with no space or
                // tab.
                timeView.setText(WeatherUtil.showTimeInfo(getContext(),clockTime) + clockTime);
            }


            String type = minutelyEntity.getType();
            // The literal is the receiver of equals, so a null type does not throw here and simply
            // skips both replacements.
            if("rain".equals(type)){
                type = "雨";
            }else if("snow".equals(type)){
                type = "雪";
            }

            // A null type leaves the precipitation view with its previous text. For example,
            // precip "0.12" with type "rain" shows the amount, two spaces, then the rain label; an
            // unmapped type such as "hail" is shown as given.
            if(type !=null) {
                precipView.setText(minutelyEntity.getPrecip() + "  " + type);
            }

            // The same shared INSTANCE is set on every row rather than a new object per bind.
            itemLayout.setOnClickListener(NoOpSettingsClickListener.INSTANCE);
        }
    }
}
