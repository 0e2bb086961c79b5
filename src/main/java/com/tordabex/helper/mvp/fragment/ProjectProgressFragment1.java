/*
 * Shows the progress files the host ProjectProgressActivity supplies as a two-column staggered
 * image grid. onAttach appends the activity's file list to dataList, then onCreateView calls
 * initLRecyclerView, which turns each file path into a full-size image URL and wires adapter and
 * layout, so the data must already be present when the view is created. Pull-to-refresh and
 * load-more are switched off, so the grid shows only what was handed over at attach time.
 */
package com.tordabex.helper.mvp.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.util.ImageUtil;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.activity.ProjectProgressActivity;
import com.tordabex.helper.mvp.adapter.ProjectProcessFarDataAdapter;
import com.tordabex.helper.mvp.bean.ProgressDetailFileBean;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目进度fragment1
 */
public class ProjectProgressFragment1 extends HeaderViewPagerFragment {

    /**
     * LRecyclerView is given this wrapper around mDataAdapter rather than mDataAdapter itself.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    LRecyclerView mRecyclerView;
    private ProjectProcessFarDataAdapter mDataAdapter;

    /**
     * Full-size image URLs, one per dataList entry at the same index.
     */
    private ArrayList<String> sourceImageList = new ArrayList<>();
    /**
     * Filled by addAll in onAttach and never cleared, so attaching the same instance twice holds
     * the activity's list twice.
     */
    private List<ProgressDetailFileBean> dataList = new ArrayList<>();

    /**
     * 创建Fragment的实例
     */
    public static ProjectProgressFragment1 newInstance() {
        ProjectProgressFragment1 fragment = new ProjectProgressFragment1();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view  = inflater.inflate(R.layout.fragment_picture_far, container, false);
        mRecyclerView = (LRecyclerView) view.findViewById(R.id.recyclerView);
        initLRecyclerView();
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast fails if the host is not a ProjectProgressActivity, and addAll throws if the
        // returned list is null.
        dataList.addAll(((ProjectProgressActivity)activity).getProgressFarFileList());
    }

    private void initLRecyclerView() {

        // Cleared first so a second onCreateView does not append a second copy of every URL.
        sourceImageList.clear();
        for (int i = 0;i<dataList.size();i++){
            // Backslashes become slashes and the "_min" suffix goes, then the fixed image base is
            // prefixed. For example, dir\pic_min.jpg gives base + "dir/pic.jpg". getFilePath must
            // not return null.
            sourceImageList.add(ApiManager.IMAGE_HEAD2+ImageUtil.fullSizePath(dataList.get(i).getFilePath()));
        }

        // sourceImageList holds one URL per dataList item in the same order, so index i refers to
        // the same file in both lists.
        mDataAdapter = new ProjectProcessFarDataAdapter(getActivity(),sourceImageList);
        mDataAdapter.setDataList(dataList);

        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        mRecyclerView.setHasFixedSize(true);
        // Two columns with vertical scrolling; a staggered layout lets each cell take its own
        // height.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        // With both off, the grid keeps the data onAttach supplied and never asks for more.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadMoreEnabled(false);

        // 设置头部加载颜色
        mRecyclerView.setHeaderViewColor(R.color.colorAccent, R.color.black_100 ,android.R.color.white);
        // 设置底部加载颜色
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.black_100 ,android.R.color.white);

        mRecyclerView.setFooterViewHint("拼命加载中","已经没有更多数据","网络不给力啊，点击再试一次吧");
    }

    @Override
    public View getScrollableView() {
        // Returns null, so the base class gets no scrollable view from this page.
        return null;
    }
}
