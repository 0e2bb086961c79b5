/*
 * Generic RecyclerView adapter over a list it owns. Each holder inflates the subclass's
 * getLayoutId layout, and binding is handed to onBindItemHolder with the position. setDataList,
 * addAll, remove and clear change the list, and each is followed by the matching notify call.
 */
package com.tordabex.helper.mvp.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 列表适配器基类：子类给出条目布局并绑定数据
 */
public abstract class ListBaseAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {

    protected Context mContext;
    private LayoutInflater mInflater;

    /**
     * getDataList exposes this same list. A caller that edits through it must send its own notify
     * call.
     */
    protected List<T> mDataList = new ArrayList<>();

    public ListBaseAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(getLayoutId(), parent, false);
        return new SuperViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        onBindItemHolder(holder, position);
    }

    /**
     * 条目布局
     */
    public abstract int getLayoutId();

    public abstract void onBindItemHolder(SuperViewHolder holder, int position);

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public List<T> getDataList() {
        return mDataList;
    }

    /**
     * 复制给定的数据，调用方之后改动自己的列表不会影响这里
     */
    public void setDataList(Collection<T> list) {
        this.mDataList.clear();
        this.mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public void addAll(Collection<T> list) {
        int lastIndex = this.mDataList.size();
        // List.addAll returns false for an empty collection, so no insert is signalled. For
        // example, adding 5 items to 10 notifies positions 10 to 14.
        if (this.mDataList.addAll(list)) {
            notifyItemRangeInserted(lastIndex, list.size());
        }
    }

    public void remove(int position) {
        this.mDataList.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one shift up and hold stale positions, so they are rebound. For
        // example, removing position 2 of 6 leaves 5 rows and rebinds positions 2 to 4 (count 3).
        // This is skipped when the last row was removed.
        if (position != mDataList.size()) {
            notifyItemRangeChanged(position, this.mDataList.size() - position);
        }
    }

    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }
}
