/*
 * Binds wallpaper entries to image rows. Each row loads the entry's image through CoilHelper and
 * attaches a click listener built from the holder, the entry and its adapter position.
 */
package app.weather.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.widget.layout.RatioFrameLayout;
import com.zenlavel.yunjiwan.base.MAdapter;
import com.zenlavel.yunjiwan.entity.ResVerticalBean;
import com.zenlavel.yunjiwan.helper.CoilHelper;
import com.zhengjieweather.app.R;

import app.base.BaseAdapter;

public class WallpaperAdapter extends MAdapter {
    public interface WallpaperListener {
    }

    public WallpaperAdapter.WallpaperListener mListener;

    public WallpaperAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WallpaperViewHolder();
    }

    public final class WallpaperViewHolder
            extends BaseAdapter<BaseAdapter<?>.BaseViewHolder>.BaseViewHolder {

        /**
         * Exposes the enclosing adapter instance through the holder.
         */
        public final WallpaperAdapter adapter = WallpaperAdapter.this;
        /**
         * This is resolved after the super constructor inflates R.layout.item_wallpaper_list,
         * because field initializers run after super().
         */
        public ImageView imageView = findViewById(R.id.iv_wallpaper);
        public RatioFrameLayout itemLayout = findViewById(R.id.ll_item);

        public WallpaperViewHolder() {

            super(R.layout.item_wallpaper_list);
        }

        @Override
        public void onBindView(int position) {
            final ResVerticalBean item = (ResVerticalBean) getItem(position);
            // A null entry skips both the image load and the click listener.
            if (item == null) {
                return;
            }
            CoilHelper.Companion.get().loadImage(imageView, item.getImg());
            // A new listener is built on every bind, so the position it holds matches the row's
            // current binding.
            itemLayout.setOnClickListener(new WallpaperPreviewClickListener(this, item, position));
        }
    }
}
