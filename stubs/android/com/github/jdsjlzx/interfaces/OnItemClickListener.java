/*
 * Stand-in for LRecyclerView (com.github.jdsjlzx): the item click callback of LRecyclerViewAdapter
 * (stubs/, not the real library).
 */
package com.github.jdsjlzx.interfaces;

import android.view.View;

/**
 * Set through LRecyclerViewAdapter.setOnItemClickListener. position is the position in the wrapped
 * (inner) adapter: the refresh header, the added headers and the footer are not counted.
 */
public interface OnItemClickListener {

    void onItemClick(View view, int position);
}
