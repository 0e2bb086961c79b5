/*
 * Lists recommended entries in a two-column grid, fetched page by page through
 * RecommendInfoPresenter, with pull-to-refresh and load-more. loadData builds the list and adapter
 * around ListBeans and sets isPrepared; lazyLoad then requests the first page only when the
 * fragment is visible and the adapter is empty. Each request passes an offset computed from
 * pageNo. getRecommendInfoView appends the returned rows, records the total row and page counts,
 * toggles the empty view and closes load-more when everything is loaded. showLoadFailMsg rolls
 * pageNo back so a failed page is requested again, and setSearchText and setDataFromFragment let
 * the host change the search text and restart from page one.
 */
package com.tordabex.helper.mvp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.tordabex.helper.R;
import com.tordabex.helper.mvp.adapter.StaggeredGradAdapter;
import com.tordabex.helper.mvp.adapter.StaggeredGridRecyclerAdapter;
import com.tordabex.helper.mvp.bean.RecommendBean;
import com.tordabex.helper.mvp.presenter.RecommendInfoPresenter;
import com.tordabex.helper.mvp.view.RecommendInfoView;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class RecommondFragment extends LazyFragment implements RecommendInfoView {


    @BindView(R.id.recyclerview)
    LRecyclerView recyclerview;
    @BindView(R.id.emptyview)
    LinearLayout memptyview;


    public static final String TAG = "RecommondFragment";

    /**
     * Rows per page; used both for the request offset and for refreshComplete.
     */
    private static final int PAGE_COUNT = 10;

    /**
     * Set only at the end of loadData, so lazyLoad does nothing before the list and adapter exist.
     */
    private boolean isPrepared;// 界面是否已准备完毕


    /**
     * One-based page index; the offset sent with each request is (pageNo - 1) * PAGE_COUNT.
     */
    private int pageNo = 1;
    /**
     * Stays zero until the first response arrives, so a load-more before any data goes straight to
     * the no-more state.
     */
    private int totalPageNum = 0;
    private int totalNum = 0;
    /**
     * Shared with the adapter through setDataList, so rows added here are the rows the grid shows.
     * It exists before the list does, which lets a response that arrives early be kept until
     * loadData builds the adapter.
     */
    private List<RecommendBean.VillaListDTO> ListBeans = new ArrayList<>();

    private StaggeredGradAdapter staggeredGradAdapter;

    private StaggeredGridRecyclerAdapter staggeredGridRecyclerAdapter;

    private LRecyclerViewAdapter lRecyclerViewAdapter;
    //排版
    private StaggeredGridLayoutManager gridLayoutManager;

    private RecommendInfoPresenter recommendInfoPresenter;

    private Context self;
    private String searchtext = "";
    private String latitude = "";
    private String longitude = "";

    @Override
    protected void initData(Bundle savedInstanceState) {
        self = getActivity();
        recommendInfoPresenter = new RecommendInfoPresenter(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_recommend, container, false);
        return view;
    }


    public static RecommondFragment newInstance() {

        return new RecommondFragment();
    }

    @Override
    protected void loadData() {
        gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setLayoutManager(gridLayoutManager);

        staggeredGradAdapter = new StaggeredGradAdapter(self, false, false);
        staggeredGradAdapter.setDataList(ListBeans);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(staggeredGradAdapter);
        recyclerview.setAdapter(lRecyclerViewAdapter);

        recyclerview.setHasFixedSize(true);
        //启用刷新
        recyclerview.setPullRefreshEnabled(true);
        //设置下拉刷新监听
        recyclerview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh discards every loaded row and starts again from page one, then reopens
                // load-more, which an earlier last page may have closed.
                ListBeans.clear();
                pageNo = 1;
                setData();
                Log.e(TAG, "加载"+pageNo);
                recyclerview.setNoMore(false);
            }
        });


        //启用加载更多功能
        recyclerview.setLoadMoreEnabled(true);
        recyclerview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example with totalPageNum 3: pages 2 and 3 are requested in turn, and at pageNo
                // 3 the footer switches to its no-more state instead.
                if (pageNo < totalPageNum) {
                    pageNo++;
                    Log.e(TAG, "加载"+pageNo);
                    setData();
                } else {
                    recyclerview.setNoMore(true);
                    Log.e(TAG, "加载false");
                }
            }
        });
        recyclerview.setHeaderViewColor(R.color.colorAccent, R.color.black_100, android.R.color.white);
        //设置底部加载颜色
        recyclerview.setFooterViewColor(R.color.colorAccent, R.color.black_100, android.R.color.white);
        //设置底部加载文字提示
        recyclerview.setFooterViewHint("拼命加载中", "已经没有更多数据", "网络不给力啊，点击再试一次吧");

        // Must come after the adapter is created, because lazyLoad reads the adapter's item count.
        isPrepared = true;
        lazyLoad();
    }

    /**
     * 界面准备完毕且可见、列表还没有数据时加载第一页
     */
    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }else{
            // A non-empty adapter means data is already loaded, so becoming visible again does not
            // reload it.
            if(staggeredGradAdapter.getItemCount() > 0){
                return;
            }else{
                Log.e("lazy","1");
                pageNo = 1;
                ListBeans.clear();
                setData();
            }
        }
    }

    /**
     * Reports whether the list is scrolled to its very bottom. The largest last-visible position
     * across the columns must be the final item, and that item's view must end inside the list's
     * measured height.
     */
    public boolean canPullUp() {
        if (recyclerview.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerview.getLayoutManager();
            int[] firstVisibleItemPositions = ((StaggeredGridLayoutManager) recyclerview.getLayoutManager())
                    .findFirstVisibleItemPositions(null);
            int actualItemTotal = layoutManager.getItemCount();
            int[] lastVisiblePositions = new int[layoutManager.getSpanCount()];
            layoutManager.findLastVisibleItemPositions(lastVisiblePositions);
            int lastVisibleItem = findMax(lastVisiblePositions);
            // Child views are indexed from the first visible item, so the adapter position is
            // shifted by the first column's first visible position. With first 4 and last 9, the
            // child at index 5 is read.
            View lastVisibleView = recyclerview.getChildAt(lastVisibleItem - firstVisibleItemPositions[0]);
            if (lastVisibleItem == actualItemTotal - 1
                    && lastVisibleView != null && lastVisibleView.getBottom() <= recyclerview.getMeasuredHeight()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 取各列最后可见位置中的最大值
     *
     * @param last 各列最后一个可见item的位置
     * @return 最大的位置
     */
    private int findMax(int[] last) {

        // Columns can end at different positions; for [8, 9] the loop returns 9.
        int max = last[0];
        for (int value : last) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * Reports whether the list is at its top: the first child sits at y 0 and the first column's
     * first visible position is 0.
     */
    public boolean canPullDown() {
        if (recyclerview.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            int[] firstVisibleItemPositions = ((StaggeredGridLayoutManager) recyclerview.getLayoutManager())
                    .findFirstVisibleItemPositions(null);
            View firstVisibleView = recyclerview.getChildAt(0);
            if (firstVisibleView.getY() == 0 && firstVisibleItemPositions[0] == 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void setDataFromFragment() {
        // Paging is reset before reloading so the new request begins at offset 0.
        pageNo = 1;
        ListBeans.clear();

        if (recyclerview!=null) {
            // When the list exists, the reload goes through its refresh. Otherwise the presenter
            // is called directly with offset "0", and the result waits in ListBeans until loadData
            // shows it.
            recyclerview.refresh();
        } else {
            if (recommendInfoPresenter != null) {
                recommendInfoPresenter.getDataResults("", "", "10", "0", "0", searchtext, "", "");
            }
        }

    }

    @Override
    public void setSearchText(String lat,String lng,String searchtext) {
        // The stored values take effect on the next request; of the three, only searchtext is
        // passed to the presenter.
        this.searchtext = searchtext;
        latitude = lat;
        longitude = lng;
    }

    private void setData() {
        // Example: pageNo 3 gives offset "20". The page size "10" is passed as a literal beside
        // it.
        recommendInfoPresenter.getDataResults("", "", "10", "0", Integer.toString((pageNo - 1) * PAGE_COUNT), searchtext, "", "");
    }

    @Override
    public void getRecommendInfoView(RecommendBean result) {
        Log.e(TAG, "获取result");
        // A null result is handled like a failed load.
        if (result == null) {

            showLoadFailMsg();
            return;
        }

        totalNum = result.getTotal();//总记录数
        totalPageNum = result.getPTotalPage();//总页数

        // Rows are appended, so each page follows the ones before it; an empty page leaves the
        // list unchanged.
        if (result.getVillaList().size() > 0) {
            ListBeans.addAll(result.getVillaList());
            if (staggeredGradAdapter != null) {
                staggeredGradAdapter.setDataList(ListBeans);
            }
        }

        // Before the list is set up, the data stays in ListBeans and loadData shows it.
        if (recyclerview == null || staggeredGradAdapter == null) {
            return;
        }

        if (ListBeans.size() == 0) {
            recyclerview.setVisibility(View.GONE);
            memptyview.setVisibility(View.VISIBLE);
        } else {
            recyclerview.setVisibility(View.VISIBLE);
            memptyview.setVisibility(View.GONE);
        }

        // Ends the header's refreshing state or the footer's loading state.
        recyclerview.refreshComplete(PAGE_COUNT);
        // Once the loaded rows reach the server's total count, load-more is closed.
        if (staggeredGradAdapter.getDataList().size() >= totalNum) {
            recyclerview.setNoMore(true);
        }

        Log.d(TAG, new Gson().toJson(result));
    }

    @Override
    public void showLoadFailMsg() {
        // Undoes the increment made in onLoadMore, so the next load-more asks for the same page
        // again; page one is left as it is.
        if (pageNo > 1) {
            pageNo--;
        }
        // Guarded because a failure can arrive before the list has been bound.
        if (recyclerview != null) {
            recyclerview.refreshComplete(PAGE_COUNT);
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
