/*
 * Lets any RecyclerView adapter feed a ViewPager by calling createViewHolder and bindViewHolder
 * for each page. Holders are not recycled: every page shown makes and binds a new one, and a page
 * leaving the pager's range only has its view removed.
 */
package app.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Shows the items of a RecyclerView adapter as ViewPager pages: each page gets a new holder of
 * the item's view type, bound to its position.
 */
public class RecyclerPagerAdapter extends PagerAdapter {

    public final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @SuppressWarnings("unchecked")
    public RecyclerPagerAdapter(RecyclerView.Adapter<?> adapter) {
        // The cast lets bindViewHolder take a plain ViewHolder; the adapter's own holder type is
        // erased at run time.
        this.adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter;
    }

    @Override
    public int getCount() {
        return adapter.getItemCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RecyclerView.ViewHolder holder =
                adapter.createViewHolder(container, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        container.addView(holder.itemView);
        // The item view itself is the page key, which isViewFromObject matches by identity.
        return holder.itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
