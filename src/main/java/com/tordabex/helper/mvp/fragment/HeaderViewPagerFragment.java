/*
 * Abstract fragment; each subclass returns, via getScrollableView, the view its container scrolls.
 */
package com.tordabex.helper.mvp.fragment;

import android.support.v4.app.Fragment;
import android.view.View;

/**
 * 放在头部+ViewPager页面中的fragment，提供可滚动的内容控件
 */
public abstract class HeaderViewPagerFragment extends Fragment {

    public abstract View getScrollableView();
}
