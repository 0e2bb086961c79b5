/*
 * Stand-in for LoopViewPager (com.lzy.widget.loop): a ViewPager whose last page is followed by the
 * first and whose first page is preceded by the last (stubs/, not the real library).
 */
package com.lzy.widget.loop;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter given to setAdapter is wrapped in one with two more pages: a copy of the last page in
 * front and a copy of the first page behind. When a swipe comes to rest on a copy, the pager jumps
 * without animation to the real page it copies, so swiping never reaches an end. With fewer than two
 * pages there are no copies.
 * <p>
 * Callers only see real positions, 0 to count - 1: getAdapter returns their adapter, getCurrentItem
 * and setCurrentItem use real positions, and page change listeners (set or added) get real
 * positions, each page selection reported once.
 */
public class LoopViewPager extends ViewPager {

    private PagerAdapter realAdapter;
    private LoopPagerAdapter loopAdapter;
    private final List<OnPageChangeListener> onPageChangeListeners = new ArrayList<>();
    private OnPageChangeListener onPageChangeListener;
    private int lastSelectedPosition = -1;

    public LoopViewPager(Context context) {
        this(context, null);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int realPosition = toRealPosition(position);
                for (OnPageChangeListener listener : listenersCopy()) {
                    listener.onPageScrolled(realPosition, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int realPosition = toRealPosition(position);
                // The jump from a copy to its real page selects the same real page again.
                if (realPosition == lastSelectedPosition) {
                    return;
                }
                lastSelectedPosition = realPosition;
                for (OnPageChangeListener listener : listenersCopy()) {
                    listener.onPageSelected(realPosition);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_IDLE) {
                    jumpFromCopy();
                }
                for (OnPageChangeListener listener : listenersCopy()) {
                    listener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        if (loopAdapter != null) {
            loopAdapter.release();
        }
        realAdapter = adapter;
        loopAdapter = adapter == null ? null : new LoopPagerAdapter(adapter);
        // The pager opens on real page 0, which is not reported as a selection.
        lastSelectedPosition = 0;
        super.setAdapter(loopAdapter);
        if (loopAdapter != null && loopAdapter.hasCopies()) {
            super.setCurrentItem(1, false);
        }
        lastSelectedPosition = getCurrentItem();
    }

    /**
     * The adapter given to setAdapter.
     */
    @Override
    public PagerAdapter getAdapter() {
        return realAdapter;
    }

    @Override
    public int getCurrentItem() {
        return toRealPosition(super.getCurrentItem());
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(toInnerPosition(item), smoothScroll);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        if (onPageChangeListener != null) {
            onPageChangeListeners.remove(onPageChangeListener);
        }
        onPageChangeListener = listener;
        if (listener != null) {
            onPageChangeListeners.add(listener);
        }
    }

    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        if (listener != null) {
            onPageChangeListeners.add(listener);
        }
    }

    @Override
    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        onPageChangeListeners.remove(listener);
    }

    @Override
    public void clearOnPageChangeListeners() {
        onPageChangeListeners.clear();
        onPageChangeListener = null;
    }

    private List<OnPageChangeListener> listenersCopy() {
        return new ArrayList<>(onPageChangeListeners);
    }

    private void jumpFromCopy() {
        if (loopAdapter == null || !loopAdapter.hasCopies()) {
            return;
        }
        int innerPosition = super.getCurrentItem();
        int realCount = realAdapter.getCount();
        if (innerPosition == 0) {
            super.setCurrentItem(realCount, false);
        } else if (innerPosition == realCount + 1) {
            super.setCurrentItem(1, false);
        }
    }

    private int toRealPosition(int innerPosition) {
        return loopAdapter == null ? innerPosition : loopAdapter.toRealPosition(innerPosition);
    }

    private int toInnerPosition(int realPosition) {
        if (loopAdapter == null || !loopAdapter.hasCopies()) {
            return realPosition;
        }
        return realPosition + 1;
    }

    /**
     * Pages 1 to count are the real pages; page 0 copies the last one and page count + 1 the first.
     */
    private class LoopPagerAdapter extends PagerAdapter {

        private final PagerAdapter adapter;
        private final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        };

        LoopPagerAdapter(PagerAdapter adapter) {
            this.adapter = adapter;
            adapter.registerDataSetObserver(observer);
        }

        void release() {
            adapter.unregisterDataSetObserver(observer);
        }

        boolean hasCopies() {
            return adapter.getCount() > 1;
        }

        // Uses this adapter's own count, so pages of a replaced adapter are still destroyed at
        // their own positions.
        int toRealPosition(int innerPosition) {
            int realCount = adapter.getCount();
            if (realCount <= 1) {
                return innerPosition;
            }
            return ((innerPosition - 1) % realCount + realCount) % realCount;
        }

        @Override
        public int getCount() {
            int count = adapter.getCount();
            return count > 1 ? count + 2 : count;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return adapter.isViewFromObject(view, object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return adapter.instantiateItem(container, toRealPosition(position));
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            adapter.destroyItem(container, toRealPosition(position), object);
        }

        @Override
        public void startUpdate(ViewGroup container) {
            adapter.startUpdate(container);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            adapter.finishUpdate(container);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            adapter.setPrimaryItem(container, toRealPosition(position), object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Pages are rebuilt after a change, because a real page may sit at two positions.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return adapter.getPageTitle(toRealPosition(position));
        }

        @Override
        public float getPageWidth(int position) {
            return adapter.getPageWidth(toRealPosition(position));
        }
    }
}
