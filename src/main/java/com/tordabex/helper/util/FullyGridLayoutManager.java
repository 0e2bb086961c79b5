/*
 * A GridLayoutManager that only forwards the four-argument constructor and keeps every behaviour
 * of the base class.
 */
package com.tordabex.helper.util;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 嵌在滚动页面里的网格。GridLayoutManager 默认开启自动测量，RecyclerView 高度为 wrap_content
 * 时按全部条目测量，外层页面负责滚动。
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
