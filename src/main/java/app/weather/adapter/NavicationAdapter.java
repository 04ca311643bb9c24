package app.weather.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlavel.yunjiwan.base.AppAdapter;
import com.zenlavel.yunjiwan.ui.activity.MainActivity;
import com.zhengjieweather.app.R;

import app.base.BaseAdapter;

/**
 * Bottom navigation adapter; it registers itself as its own item click handler, so clicks are
 * handled in onItemClick below.
 */
public final class NavicationAdapter extends AppAdapter implements BaseAdapter.OnItemClickListener {

    /**
     *    desc   : mainActivity监听事件
      */
    public static interface NavicationListener {

    }
    public NavicationListener mListener;

    /**
     * Index of the highlighted tab; starts at 0 so the first item shows as selected before any
     * click.
     */
    public int mSelectedPosition = 0;

    public NavicationAdapter(Context context) {
        super(context);
        setOnItemClickListener(this);
    }

    @NonNull
    @Override
    public RecyclerView.LayoutManager generateDefaultLayoutManager(@NonNull Context context) {
        // One column per item, so all items sit side by side in a single row; the column count
        // follows the item count when the layout manager is made.
        return new GridLayoutManager(context, getCount(), GridLayoutManager.VERTICAL, false);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NavicationViewHolder();
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // A click on the already selected tab is ignored, so it neither switches pages again nor
        // rebinds the list.
        if (mSelectedPosition == position) {
            return;
        }
        // With no listener the selection only moves visually; no page switch happens.
        if (mListener == null) {
            // 记录当前的位置
            mSelectedPosition = position;
            // 刷新数据
            notifyDataSetChanged();
            return;
        }

        // The cast means any listener set here must be a MainActivity, or this line throws
        // ClassCastException.
        final MainActivity activity = (MainActivity)mListener;
        boolean response;
        // Only positions 0 to 3 map to pages; any other position leaves the selection unchanged.
        switch (position) {
            case 0:
            case 1:
            case 2:
            case 3:
                activity.mViewPager.C(position);
                response = true;
                break;
            default:
                response = false;
                break;
        }

        // Selection and redraw happen only after the page switch, so the highlight never points at
        // a tab whose page was not shown.
        if (response) {
            // 记录当前的位置
            mSelectedPosition = position;
            // 刷新数据
            notifyDataSetChanged();
        }
    }

    /**
     *    desc   : ViewHolder
     */
    public final class NavicationViewHolder
            extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        public final ImageView iconView;
        public final TextView titleView;

        NavicationViewHolder() {
            super(R.layout.home_navigation_item);
            iconView = (ImageView) findViewById(R.id.iv_home_navigation_icon);
            titleView = (TextView) findViewById(R.id.tv_home_navigation_title);
        }

        @Override
        public void onBindView(int position) {
            final NavicationItem item = (NavicationItem) getItem(position);
            iconView.setImageDrawable(item.icon);
            // Icon and title share one selected state so both change together when the selection
            // moves.
            iconView.setSelected(mSelectedPosition == position);
            titleView.setText(item.title);
            titleView.setSelected(mSelectedPosition == position);
        }
    }

    /**
     *    desc   : 数据封装
      */
    public static class NavicationItem {
        public final Drawable icon;
        public final String title;
        public NavicationItem(String title, Drawable icon) {
            this.title = title;
            this.icon = icon;
        }
    }
}
