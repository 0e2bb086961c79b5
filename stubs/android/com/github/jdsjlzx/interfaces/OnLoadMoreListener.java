/*
 * Stand-in for LRecyclerView (com.github.jdsjlzx): the load-more callback of LRecyclerView
 * (stubs/, not the real library).
 */
package com.github.jdsjlzx.interfaces;

/**
 * Called by LRecyclerView when the last item is reached while load-more is enabled, "no more" is
 * not set and nothing is loading. The list stays in the loading state until refreshComplete(int)
 * or setNoMore(boolean).
 */
public interface OnLoadMoreListener {

    void onLoadMore();
}
