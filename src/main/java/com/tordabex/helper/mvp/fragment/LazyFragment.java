/*
 * Base fragment that calls lazyLoad each time it is marked visible to the user and mirrors that
 * state in isVisible; subclasses also take search conditions and reload on request.
 */
package com.tordabex.helper.mvp.fragment;

import com.tordabex.helper.mvp.base.BaseFragment;

/**
 * 懒加载fragment：在ViewPager中可见时才加载数据
 */
public abstract class LazyFragment extends BaseFragment {

    /**
     * 当前是否对用户可见
     */
    protected boolean isVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // lazyLoad runs on every change to visible, not only the first one.
        if (getUserVisibleHint()) {
            isVisible = true;
            lazyLoad();
        } else {
            isVisible = false;
        }
    }

    /**
     * 可见且界面准备好时加载数据
     */
    protected abstract void lazyLoad();

    /**
     * 保存搜索条件，下次请求时带上
     */
    public abstract void setSearchText(String lat, String lng, String text);

    /**
     * 按保存的搜索条件重新加载
     */
    public abstract void setDataFromFragment();
}
