/*
 * Binds menu entries from CommonItemEntity items. Each cell shows a name and an image that
 * CoilHelper loads from the entity's drawable value. A new click listener carrying the holder and
 * the entity is set on the ratio frame. This adapter does not choose a layout manager.
 */
package app.weather.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.widget.layout.RatioFrameLayout;
import com.zenlavel.yunjiwan.base.MAdapter;
import com.zenlavel.yunjiwan.entity.CommonItemEntity;
import com.zenlavel.yunjiwan.helper.CoilHelper;
import com.zhengjieweather.app.R;

import app.base.BaseAdapter;

public class MineItemAdapter extends MAdapter {


    public MineItemAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MineItemViewHolder();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public final class MineItemViewHolder extends BaseAdapter<BaseAdapter<?>.BaseViewHolder>.BaseViewHolder {

        /**
         * Lets code that holds only the cell holder reach the adapter and its itemListener.
         */
        public final MineItemAdapter adapter = MineItemAdapter.this;
        public ImageView iconImage;
        public TextView nameView;
        public RatioFrameLayout frameLayout;

        MineItemViewHolder() {
            super(R.layout.item_mine_item);
            iconImage = findViewById(R.id.iv_image);
            nameView = findViewById(R.id.tv_name);
            frameLayout = findViewById(R.id.fl_item);
        }

        @Override
        public void onBindView(int position) {
            // There is no null check, so every position must hold a CommonItemEntity; a null item
            // throws at getName.
            CommonItemEntity itemEntity = (CommonItemEntity) getItem(position);

            nameView.setText(itemEntity.getName());

            CoilHelper.Companion.get().loadImage(iconImage, itemEntity.getmDrawable());

            // A new listener is built on each bind, so a recycled cell carries its current entity.
            frameLayout.setOnClickListener(new MineItemClickListener(this, itemEntity));

        }
    }


    /**
     * Public field assigned by callers; no code inside this class reads it.
     */
    public OnMineItemClickListener itemListener;

    public interface OnMineItemClickListener {
    }

}
