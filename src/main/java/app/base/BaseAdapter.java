package app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter whose holders inflate their own layout and bind themselves by position.
 */
public abstract class BaseAdapter<VH extends BaseAdapter<?>.BaseViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Used by every holder to inflate its layout, so it must be able to inflate views.
     */
    public final Context context;

    /** The list this adapter is attached to; null until attached (e.g. inside a ViewPager). */
    public RecyclerView recyclerView;

    public OnItemClickListener itemClickListener;

    public BaseAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Set before onBindView, so a listener the holder puts on its own root wins.
        if (itemClickListener != null) {
            // A new forwarder per bind captures the position at bind time, so a moved item reports
            // the position from its last bind until it is bound again.
            holder.itemView.setOnClickListener(new ItemClickForwarder(itemClickListener, position));
        }
        holder.onBindView(position);
    }

    /**
     * Used by WrapRecyclerView when no layout manager was set: a vertical list.
     */
    public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Cleared on detach; a click forwarded afterwards passes a null list to the listener.
        this.recyclerView = null;
    }

    /**
     * Inner class, so a holder reads the adapter's context and attached list when it is built.
     */
    public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

        /**
         * Inflates the item layout at once, so findViewById works right after super().
         */
        public BaseViewHolder(@LayoutRes int id) {
            // The list is the parent only for layout params and is not attached to. Before the
            // adapter is attached it is null, and the root's layout params from the XML are then
            // dropped.
            super(LayoutInflater.from(getContext()).inflate(id, recyclerView, false));
        }

        public abstract void onBindView(int position);

        public View getItemView() {
            return itemView;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V findViewById(int id) {
            // Unchecked cast: asking for the wrong view type throws ClassCastException where the
            // result is assigned.
            return (V) itemView.findViewById(id);
        }
    }

    /**
     * Passes a click on an item view to the adapter's item listener with its position.
     */
    public final class ItemClickForwarder implements View.OnClickListener {
        public final OnItemClickListener listener;
        public final int position;

        public ItemClickForwarder(OnItemClickListener listener, int position) {
            this.listener = listener;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The list is read at click time, not bind time.
            listener.onItemClick(recyclerView, v, position);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, View itemView, int position);
    }
}
