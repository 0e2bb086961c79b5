/*
 * Stand-in for LRecyclerView (com.github.jdsjlzx): the pull-to-refresh callback of LRecyclerView
 * (stubs/, not the real library).
 */
package com.github.jdsjlzx.interfaces;

/**
 * Called by LRecyclerView when a refresh starts, either from a pull past the header height or from
 * LRecyclerView.refresh(). The list stays in the refreshing state until refreshComplete(int).
 */
public interface OnRefreshListener {

    void onRefresh();
}
