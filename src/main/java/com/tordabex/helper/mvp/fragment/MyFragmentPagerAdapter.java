/*
 * Pager adapter with a fixed page list: the constructor creates one page per title, getCount
 * follows the list, and instantiateItem replaces list entries with whatever instance the pager
 * actually shows.
 */
package com.tordabex.helper.mvp.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * HomeFragment 的分页适配器：每页是一个 RecommondFragment（LazyFragment）。
 * 页面只创建一次并保存在列表里，getItem 返回的就是 ViewPager 里显示的那个实例，
 * 所以 HomeFragment 可以把 getItem() 的结果当作当前页来设置搜索条件并刷新。
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * The titles array decides the page count; with one title there is one page, and getPageTitle
     * indexes the same array.
     */
    private final String[] titles = new String[]{"推荐"};

    private final List<LazyFragment> fragments = new ArrayList<>();

    public MyFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        for (int i = 0; i < titles.length; i++) {
            fragments.add(RecommondFragment.newInstance());
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Returns a stored page rather than creating one, so the pager and callers share the same
        // instance.
        return fragments.get(position);
    }

    /**
     * 重建时 FragmentManager 会交回已恢复的页面而不调用 getItem，这里把交回的实例记下，
     * 保证 getItem 始终返回正在显示的那个。
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LazyFragment fragment = (LazyFragment) super.instantiateItem(container, position);
        fragments.set(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
