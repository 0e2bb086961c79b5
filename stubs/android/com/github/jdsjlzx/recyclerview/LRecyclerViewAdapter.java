/*
 * Stand-in for LRecyclerView (com.github.jdsjlzx): LRecyclerViewAdapter, the adapter that wraps the
 * app's adapter and adds the refresh header, the added header views and the load-more footer
 * (stubs/, not the real library).
 */
package com.github.jdsjlzx.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.github.jdsjlzx.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Positions of this adapter, top to bottom:
 * <ul>
 * <li>the refresh header of the owning LRecyclerView, only while pull-to-refresh is enabled;</li>
 * <li>the views given to addHeaderView, in the order they were added;</li>
 * <li>the items of the wrapped (inner) adapter;</li>
 * <li>the load-more footer of the owning LRecyclerView, only while load-more is enabled.</li>
 * </ul>
 * Without an owning LRecyclerView (set as the adapter of a plain RecyclerView) there is no refresh
 * header and no footer. Changes reported by the inner adapter are passed on shifted by the number
 * of rows above the items. In a StaggeredGridLayoutManager the header and footer rows span all
 * columns.
 */
public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // View types of the added rows. They lie far below any type an app adapter uses.
    private static final int TYPE_REFRESH_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;
    private static final int TYPE_HEADER_BASE = Integer.MIN_VALUE + 2;

    private final RecyclerView.Adapter innerAdapter;
    private final List<View> headerViews = new ArrayList<>();
    private LRecyclerView lRecyclerView;
    private OnItemClickListener onItemClickListener;

    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + getItemsOffset(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + getItemsOffset(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + getItemsOffset(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + getItemsOffset(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                int offset = getItemsOffset();
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + offset + i, toPosition + offset + i);
                }
            }
        });
    }

    /**
     * Adds a row above the items (below the refresh header). The view is shown as it is; it keeps
     * its own layout params where the layout manager accepts them.
     */
    public void addHeaderView(View view) {
        if (view == null) {
            throw new IllegalArgumentException("header view is null");
        }
        headerViews.add(view);
        notifyDataSetChanged();
    }

    public int getHeaderViewsCount() {
        return headerViews.size();
    }

    /**
     * Clicks on item rows reach the listener with the position in the inner adapter. Header and
     * footer rows are not clickable through it.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        notifyDataSetChanged();
    }

    /**
     * True for the refresh header and the added header rows.
     */
    public boolean isHeader(int position) {
        return position >= 0 && position < getItemsOffset();
    }

    /**
     * True for the load-more footer row.
     */
    public boolean isFooter(int position) {
        return hasFooter() && position == getItemCount() - 1;
    }

    // Called by LRecyclerView.setAdapter, so the refresh header and footer of that list are shown.
    void setLRecyclerView(LRecyclerView lRecyclerView) {
        this.lRecyclerView = lRecyclerView;
        notifyDataSetChanged();
    }

    LRecyclerView getLRecyclerView() {
        return lRecyclerView;
    }

    int getInnerItemCount() {
        return innerAdapter.getItemCount();
    }

    private boolean hasRefreshHeader() {
        return lRecyclerView != null && lRecyclerView.isPullRefreshEnabled();
    }

    private boolean hasFooter() {
        return lRecyclerView != null && lRecyclerView.isLoadMoreEnabled();
    }

    // Rows above the first inner item.
    private int getItemsOffset() {
        return (hasRefreshHeader() ? 1 : 0) + headerViews.size();
    }

    @Override
    public int getItemCount() {
        return getItemsOffset() + innerAdapter.getItemCount() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (hasRefreshHeader() && position == 0) {
            return TYPE_REFRESH_HEADER;
        }
        int offset = getItemsOffset();
        if (position < offset) {
            return TYPE_HEADER_BASE + position - (hasRefreshHeader() ? 1 : 0);
        }
        int innerPosition = position - offset;
        if (innerPosition < innerAdapter.getItemCount()) {
            return innerAdapter.getItemViewType(innerPosition);
        }
        return TYPE_FOOTER;
    }

    @Override
    public long getItemId(int position) {
        int innerPosition = position - getItemsOffset();
        if (innerPosition >= 0 && innerPosition < innerAdapter.getItemCount()) {
            return innerAdapter.getItemId(innerPosition);
        }
        return RecyclerView.NO_ID;
    }

    @Override
    @SuppressWarnings("unchecked")
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_REFRESH_HEADER) {
            view = lRecyclerView.getRefreshHeaderView();
        } else if (viewType == TYPE_FOOTER) {
            view = lRecyclerView.getFooterView();
        } else if (viewType >= TYPE_HEADER_BASE && viewType < TYPE_HEADER_BASE + headerViews.size()) {
            view = headerViews.get(viewType - TYPE_HEADER_BASE);
        } else {
            return innerAdapter.onCreateViewHolder(parent, viewType);
        }
        // One view per added row: a view still hanging in an old parent is taken out first.
        ViewParent oldParent = view.getParent();
        if (oldParent instanceof ViewGroup) {
            ((ViewGroup) oldParent).removeView(view);
        }
        if (parent instanceof RecyclerView) {
            setFullSpan(view, ((RecyclerView) parent).getLayoutManager());
        }
        return new AddedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (holder instanceof AddedViewHolder) {
            if (lRecyclerView != null) {
                setFullSpan(holder.itemView, lRecyclerView.getLayoutManager());
            }
            return;
        }
        int innerPosition = position - getItemsOffset();
        innerAdapter.onBindViewHolder(holder, innerPosition, payloads);
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time, so rows moved since binding report where they are now.
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION || onItemClickListener == null) {
                        return;
                    }
                    int clickedPosition = adapterPosition - getItemsOffset();
                    if (clickedPosition >= 0 && clickedPosition < innerAdapter.getItemCount()) {
                        onItemClickListener.onItemClick(v, clickedPosition);
                    }
                }
            });
        }
    }

    // Header and footer rows take the whole width in a staggered grid.
    private static void setFullSpan(View view, RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof StaggeredGridLayoutManager)) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        StaggeredGridLayoutManager.LayoutParams staggeredParams;
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            staggeredParams = (StaggeredGridLayoutManager.LayoutParams) params;
        } else {
            staggeredParams = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (!staggeredParams.isFullSpan() || staggeredParams != params) {
            staggeredParams.setFullSpan(true);
            view.setLayoutParams(staggeredParams);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (!(holder instanceof AddedViewHolder)) {
            innerAdapter.onViewRecycled(holder);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        if (holder instanceof AddedViewHolder) {
            return false;
        }
        return innerAdapter.onFailedToRecycleView(holder);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (!(holder instanceof AddedViewHolder)) {
            innerAdapter.onViewAttachedToWindow(holder);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (!(holder instanceof AddedViewHolder)) {
            innerAdapter.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        innerAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        innerAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Holder of the refresh header, an added header or the footer.
     */
    private static class AddedViewHolder extends RecyclerView.ViewHolder {

        AddedViewHolder(View itemView) {
            super(itemView);
        }
    }
}
