/*
 * Drives a tab bar: tabs are appended one at a time and laid out as a single grid row with one
 * column per tab. The adapter registers itself as its own item click listener. selectedPosition
 * links clicks and binding: a click updates it and redraws all rows, and each bind marks the icon
 * and title selected only at that position. When a listener is set, it is cast to MainActivity,
 * and positions 0 to 3 switch its ViewPager.
 */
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

import com.zenlavel.yunjiwan.base.MAdapter;
import com.zenlavel.yunjiwan.ui.activity.MainActivity;
import com.zhengjieweather.app.R;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseAdapter;

public final class NavigationAdapter extends MAdapter implements BaseAdapter.OnItemClickListener {

    /**
     *    desc   : mainActivity监听事件
      */
    public static interface NavigationListener {

    }
    public NavigationListener listener;

    /**
     * Index of the highlighted tab; it starts at the first tab.
     */
    public int selectedPosition = 0;

    public NavigationAdapter(Context context) {
        super(context);
        setOnItemClickListener(this);
    }

    /**
     * Appends one tab at the end; the tabs show in the order they are added.
     */
    public void addItem(NavigationItem item) {
        // The current data is copied into a new list, and the whole list goes back through setData
        // instead of being changed in place.
        List<Object> items = new ArrayList<>();
        if (getData() != null) {
            items.addAll(getData());
        }
        items.add(item);
        setData(items);
    }

    @NonNull
    @Override
    public RecyclerView.LayoutManager generateDefaultLayoutManager(@NonNull Context context) {
        // The span count is the item count when the manager is built. With four tabs added, the
        // grid has four columns and the tabs share one row.
        return new GridLayoutManager(context, getCount(), GridLayoutManager.VERTICAL, false);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NavigationViewHolder();
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Clicking the tab that is already selected does nothing.
        if (selectedPosition == position) {
            return;
        }
        if (listener == null) {
            // 记录当前的位置
            selectedPosition = position;
            // 刷新数据
            notifyDataSetChanged();
            return;
        }

        // The listener must be a MainActivity; any other implementation throws ClassCastException
        // here.
        final MainActivity activity = (MainActivity)listener;
        boolean pageShown;
        switch (position) {
            case 0:
            case 1:
            case 2:
            case 3:
                activity.mViewPager.setCurrentItem(position);
                pageShown = true;
                break;
            // With a listener set, positions above 3 change neither the page nor the selection;
            // for example, a tab at index 4 does nothing.
            default:
                pageShown = false;
                break;
        }

        if (pageShown) {
            // 记录当前的位置
            selectedPosition = position;
            // 刷新数据
            notifyDataSetChanged();
        }
    }

    /**
     *    desc   : ViewHolder
     */
    public final class NavigationViewHolder
            extends BaseAdapter<BaseAdapter<?>.BaseViewHolder>.BaseViewHolder {

        public final ImageView iconView;
        public final TextView titleView;

        NavigationViewHolder() {
            super(R.layout.home_navigation_item);
            iconView = findViewById(R.id.iv_home_navigation_icon);
            titleView = findViewById(R.id.tv_home_navigation_title);
        }

        @Override
        public void onBindView(int position) {
            final NavigationItem item = (NavigationItem) getItem(position);
            iconView.setImageDrawable(item.icon);
            iconView.setSelected(selectedPosition == position);
            titleView.setText(item.title);
            titleView.setSelected(selectedPosition == position);
        }
    }

    /**
     *    desc   : 数据封装
      */
    public static class NavigationItem {
        public final Drawable icon;
        public final String title;
        public NavigationItem(String title, Drawable icon) {
            this.title = title;
            this.icon = icon;
        }
    }
}
