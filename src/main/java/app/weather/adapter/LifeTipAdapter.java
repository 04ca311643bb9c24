/*
 * Lists life tips vertically, one row per LifeEntity. Each row shows the entity's name in corner
 * brackets followed by its text. Every row gets the same shared click listener instance.
 */
package app.weather.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlavel.yunjiwan.base.MAdapter;
import com.zenlavel.yunjiwan.entity.LifeEntity;
import com.zenlavel.yunjiwan.helper.WLinearLayoutManager;
import com.zenlavel.yunjiwan.widget.LastLineSpaceTextView;
import com.zhengjieweather.app.R;

import app.base.BaseAdapter;

public class LifeTipAdapter extends MAdapter {

    public LifeTipAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        return new WLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LifeTipViewHolder();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public final class LifeTipViewHolder extends BaseAdapter<BaseAdapter<?>.BaseViewHolder>.BaseViewHolder {
        public LastLineSpaceTextView contentView;
        public LinearLayout itemLayout;

        private LifeTipViewHolder() {
            super(R.layout.item_life);
            contentView = findViewById(R.id.tv_content);
            itemLayout = findViewById(R.id.ll_item);
        }

        @Override
        public void onBindView(int position) {
            // There is no null check, so every position must hold a LifeEntity; a null item throws
            // NullPointerException at getName.
            LifeEntity tip = (LifeEntity) getItem(position);
            String name = tip.getName();
            String text = tip.getText();
            // For example, name "Sport" and text "Good" show "【Sport】Good". A null name or text
            // appears as "null" through string concatenation.
            contentView.setText("【" + name + "】" + text);
            // The single shared INSTANCE is set on every row instead of a new object per bind.
            itemLayout.setOnClickListener(NoOpClickListener.INSTANCE);
        }
    }

}
