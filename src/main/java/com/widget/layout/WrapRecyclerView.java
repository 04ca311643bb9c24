package com.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseAdapter;

/**
 * RecyclerView that, given one of the app's adapters while it has no layout manager, takes the
 * adapter's default layout manager.
 */
public class WrapRecyclerView extends RecyclerView {

    public WrapRecyclerView(Context context) {
        super(context);
    }

    public WrapRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // A manager set earlier (e.g. a grid) is kept.
        if (adapter instanceof BaseAdapter && getLayoutManager() == null) {
            // Only the app's BaseAdapter can supply a default manager. Any other adapter needs one
            // set by the caller.
            setLayoutManager(((BaseAdapter<?>) adapter).generateDefaultLayoutManager(getContext()));
        }
        // The adapter is attached after the manager is in place, so it is never attached without
        // one.
        super.setAdapter(adapter);
    }
}
