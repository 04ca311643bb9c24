/*
 * Pages image sources through PhotoView cells, which support zooming. Each item is a String handed
 * to CoilHelper for loading. The holder's root view is the PhotoView itself, obtained from
 * getItemView.
 */
package app.weather.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.zenlavel.yunjiwan.base.MAdapter;
import com.zenlavel.yunjiwan.helper.CoilHelper;
import com.zhengjieweather.app.R;

import app.base.BaseAdapter;

/**
 * des  Image preview list adapter, using PhotoView for zooming in and out
 */
public final class ImagePreviewAdapter extends MAdapter {

    public ImagePreviewAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImagePreviewViewHolder();
    }

    public final class ImagePreviewViewHolder extends BaseAdapter<BaseAdapter<?>.BaseViewHolder>.BaseViewHolder {
        /**
         * Field initializers run after the super constructor returns, so the layout passed there
         * already exists when getItemView is read. The cast requires that layout's root view to be
         * a PhotoView.
         */
        public final PhotoView photoView = (PhotoView) getItemView();

        private ImagePreviewViewHolder() {
            super(R.layout.image_preview_item);
        }

        @Override
        public void onBindView(int position) {
            // Every item must be a String; any other type throws ClassCastException here.
            CoilHelper.Companion.get().loadImage(photoView, (String) getItem(position));
        }
    }
}
