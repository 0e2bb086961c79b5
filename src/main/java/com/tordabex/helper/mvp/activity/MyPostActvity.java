/*
 * Pages through the logged-in user's posts and shows them in a two-column grid with
 * pull-to-refresh and load-more. processLogic reads the session and user from SPUtils, then either
 * redirects to login or calls setData, which turns pageNo into an offset. Replies arrive in
 * getRecommendInfoView, which appends to listBeans, switches between the grid and the empty view,
 * and marks the end of the list once totalNum rows are held. Pull-to-refresh restarts from page 1.
 * showLoadFailMsg rolls pageNo back so that a failed page is requested again on the next scroll.
 */
package com.tordabex.helper.mvp.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.adapter.StaggeredGradAdapter;
import com.tordabex.helper.mvp.base.BaseActivity;
import com.tordabex.helper.mvp.bean.RecommendBean;
import com.tordabex.helper.mvp.bean.UserInfoBean;
import com.tordabex.helper.mvp.presenter.RecommendInfoPresenter;
import com.tordabex.helper.mvp.view.RecommendInfoView;
import com.tordabex.helper.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的发布（FiveFragment 的"我的发布"打开）：登录用户发布的民宿，两列瀑布流，可刷新、加载更多。
 * 请求带上 sessionId 和 userId，HttpData 因此走 getMyhomeInfo。列表用 ismine 为 true 的
 * StaggeredGradAdapter，点开的详情页有作者菜单（编辑、删除）；详情页或发布页关闭时发出的
 * "com.tordabex.helper.data.bind" 广播让列表重新加载。
 */
public class MyPostActvity extends BaseActivity implements RecommendInfoView {

    /**
     * Page size: it is sent as the limit, multiplied by pageNo - 1 to give the offset, and passed
     * to refreshComplete.
     */
    private static final int PAGE_COUNT = 10;

    private ImageView ivBack;
    private TextView tvTitle;
    private LRecyclerView recyclerview;
    private LinearLayout memptyview;

    private StaggeredGradAdapter staggeredGradAdapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private RecommendInfoPresenter recommendInfoPresenter;
    /**
     * Rows accumulated across all loaded pages; it is cleared on refresh, appended to by each
     * reply and handed to the adapter.
     */
    private List<RecommendBean.VillaListDTO> listBeans = new ArrayList<>();

    /**
     * 从 1 开始的页码，第 1 页的 offset 为 0
     */
    private int pageNo = 1;
    /**
     * Page count from the last reply; load-more advances only while pageNo is below it, so the
     * value 0 before any reply stops paging.
     */
    private int totalPageNum = 0;
    /**
     * Row total from the last reply; once listBeans holds at least this many rows, the footer
     * switches to no-more.
     */
    private int totalNum = 0;

    /**
     * Stays empty until processLogic reads the stored session; it is sent with every request, as
     * is userId.
     */
    private String sessionId = "";
    private String userId = "";

    private LocalBroadcastManager mLocalBroadcastManager;
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Starts the list's refresh, the same reload that pulling down starts.
            recyclerview.refresh();
        }
    };

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_my_post);
    }

    @Override
    protected void findViewById() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        recyclerview = (LRecyclerView) findViewById(R.id.recyclerview);
        memptyview = (LinearLayout) findViewById(R.id.emptyview);
        tvTitle.setText("我的发布");

        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        staggeredGradAdapter = new StaggeredGradAdapter(this, false, true);
        // The list is bound before any data arrives, so the grid starts empty.
        staggeredGradAdapter.setDataList(listBeans);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(staggeredGradAdapter);
        recyclerview.setAdapter(lRecyclerViewAdapter);
        recyclerview.setPullRefreshEnabled(true);
        recyclerview.setLoadMoreEnabled(true);
        recyclerview.setHeaderViewColor(R.color.colorAccent, R.color.black_100, android.R.color.white);
        recyclerview.setFooterViewColor(R.color.colorAccent, R.color.black_100, android.R.color.white);
        recyclerview.setFooterViewHint("拼命加载中", "已经没有更多数据", "网络不给力啊，点击再试一次吧");
        recommendInfoPresenter = new RecommendInfoPresenter(this);
    }

    @Override
    protected void setListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing first means the page-1 reply replaces the rows instead of being
                // appended after them.
                listBeans.clear();
                pageNo = 1;
                // Resets the end-of-list state so load-more works again after an earlier page
                // reached the end.
                recyclerview.setNoMore(false);
                setData();
            }
        });
        recyclerview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with totalPageNum 3, pages 2 and 3 are requested; the next scroll at
                // pageNo 3 shows the no-more footer instead of a request.
                if (pageNo < totalPageNum) {
                    // pageNo is increased before the request; showLoadFailMsg undoes this if the
                    // request fails.
                    pageNo++;
                    setData();
                } else {
                    recyclerview.setNoMore(true);
                }
            }
        });
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
        // Only broadcasts sent through LocalBroadcastManager inside this app reach the receiver;
        // onDestroy unregisters it.
        mLocalBroadcastManager.registerReceiver(receiver, new IntentFilter("com.tordabex.helper.data.bind"));
    }

    @Override
    protected void processLogic() {
        sessionId = String.valueOf(SPUtils.get(this, "sessionId", ""));
        String userInfo = String.valueOf(SPUtils.get(this, "userInfo", ""));
        // Gson parses only non-empty text; an empty stored value leaves userInfoBean null, which
        // counts as logged out below.
        UserInfoBean userInfoBean = TextUtils.isEmpty(userInfo) ? null : new Gson().fromJson(userInfo, UserInfoBean.class);
        // 没有登录：去登录，关闭本页
        if (TextUtils.isEmpty(sessionId) || userInfoBean == null) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            // Returning after finish keeps setData from running without a user id.
            return;
        }
        userId = userInfoBean.getUserId();
        setData();
    }

    /**
     * 参数依次为 latitude、longitude、limit、sortFlag、offset、search、sessionId、userId
     */
    private void setData() {
        // Example: pageNo 3 gives offset (3 - 1) * 10 = 20 with limit 10; latitude, longitude and
        // search stay empty, and sortFlag is "0".
        recommendInfoPresenter.getDataResults("", "", "" + PAGE_COUNT, "0",
                Integer.toString((pageNo - 1) * PAGE_COUNT), "", sessionId, userId);
    }

    @Override
    public void getRecommendInfoView(RecommendBean result) {
        // A null result or any code other than "1" is handled like a failed request.
        if (result == null || !"1".equals(result.getCode())) {
            showLoadFailMsg();
            return;
        }
        // Both totals are replaced on every reply, so the paging limits follow the latest server
        // count.
        totalNum = result.getTotal();
        totalPageNum = result.getPTotalPage();
        if (result.getVillaList() != null && result.getVillaList().size() > 0) {
            listBeans.addAll(result.getVillaList());
        }
        // Passed again after each reply so that the adapter reflects the appended rows.
        staggeredGradAdapter.setDataList(listBeans);
        if (listBeans.size() == 0) {
            recyclerview.setVisibility(View.GONE);
            memptyview.setVisibility(View.VISIBLE);
        } else {
            recyclerview.setVisibility(View.VISIBLE);
            memptyview.setVisibility(View.GONE);
        }
        // Ends the header or footer animation for the request that just finished.
        recyclerview.refreshComplete(PAGE_COUNT);
        // Covers a last page that arrives on the first load or a refresh. Example: totalNum 7 with
        // a first page of 7 rows shows no-more right away, without waiting for another scroll.
        if (listBeans.size() >= totalNum) {
            recyclerview.setNoMore(true);
        }
    }

    /**
     * Left empty, so this screen shows no loading dialog.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showLoadFailMsg() {
        // Undoes the increment made in onLoadMore so the same page is requested again; pageNo
        // never drops below 1.
        if (pageNo > 1) {
            pageNo--;
        }
        // Called on failure as well, so the header or footer stops spinning.
        recyclerview.refreshComplete(PAGE_COUNT);
        showToast("加载失败，请稍后重试");
    }

    @Override
    protected void onDestroy() {
        // The manager is assigned only in setListener; this guard covers a destroy that happens
        // before that method ran.
        if (mLocalBroadcastManager != null) {
            mLocalBroadcastManager.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }
}
