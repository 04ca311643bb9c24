package com.zenlavel.yunjiwan.base;

import android.content.Context;

import java.util.List;

import app.base.BaseAdapter;

/**
 * List adapter over a data list; subclasses create their holders in onCreateViewHolder.
 */
public abstract class MAdapter<T> extends BaseAdapter<BaseAdapter<?>.BaseViewHolder> {

    /** Null until setData, which shows as an empty list. */
    public List<T> data;

    public MAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        // Unlike getCount, this throws while data is still null.
        return data.get(position);
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        // The list is kept, not copied. Later changes to it show only after another notify.
        this.data = data;
        notifyDataSetChanged();
    }
}
