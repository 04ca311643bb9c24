/*
 * Lists today's weather details vertically, one row per TodayDetailBean showing its name, value
 * and icon resource. Every row gets the same shared click listener instance, so the rows hold no
 * per-item click state.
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
import com.zenlavel.yunjiwan.entity.TodayDetailBean;
import com.zenlavel.yunjiwan.helper.WLinearLayoutManager;
import com.zhengjieweather.app.R;

import app.base.BaseAdapter;

public class TodayDetailAdapter extends MAdapter {

    public TodayDetailAdapter(Context context) {
        super(context);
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
        return new TodayDetailViewHolder();
    }

    public final class TodayDetailViewHolder
            extends BaseAdapter<BaseAdapter<?>.BaseViewHolder>.BaseViewHolder {

        /**
         * These are resolved in field initializers, which run after the super constructor has
         * inflated R.layout.item_today_detail.
         */
        public TextView valueView = findViewById(R.id.tv_value);
        public TextView nameView = findViewById(R.id.tv_name);
        public ImageView iconView = findViewById(R.id.iv_icon);
        public LinearLayout itemLayout = findViewById(R.id.ll_item);

        public TodayDetailViewHolder() {
            super(R.layout.item_today_detail);
        }

        @Override
        public void onBindView(int position) {
            final TodayDetailBean item = (TodayDetailBean) getItem(position);
            // A null item skips binding and leaves the row's earlier content and listener in
            // place.
            if (item == null) {
                return;
            }

            nameView.setText(item.getName());
            valueView.setText(item.getValue());
            // getIcon must return a drawable resource id, since setImageResource takes an id
            // rather than a drawable.
            iconView.setImageResource(item.getIcon());
            // The same singleton is set on every row, so nothing item-specific is attached to the
            // click.
            itemLayout.setOnClickListener(TodayDetailItemClickListener.INSTANCE);
        }
    }
}
