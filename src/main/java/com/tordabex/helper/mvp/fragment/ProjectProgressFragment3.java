/*
 * Shows the host activity's video list as a two-column staggered grid and opens a player for the
 * tapped item. onAttach copies the videos from ProjectProgressActivity into dataList before any
 * view exists. onCreateView then inflates the layout, and initLRecyclerView hands that same list
 * to the adapter. A tap reads the chosen entry back from dataList to build the player intent.
 * Pull-to-refresh and load-more are both switched off, so the grid shows only what was copied at
 * attach time.
 */
package com.tordabex.helper.mvp.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.activity.ProjectProgressActivity;
import com.tordabex.helper.mvp.activity.VideoPlayActivity;
import com.tordabex.helper.mvp.adapter.ProjectProcessNearDataAdapter;
import com.tordabex.helper.mvp.bean.VideoBean;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;
import java.util.List;

public class ProjectProgressFragment3 extends HeaderViewPagerFragment {

    /**
     * Looked up in onCreateView, so it is null until the layout is inflated, and initLRecyclerView
     * must run after that lookup.
     */
    LRecyclerView mRecyclerView;

    private ProjectProcessNearDataAdapter mDataAdapter;
    /**
     * Wraps mDataAdapter so LRecyclerView can use it; the item click listener is set on this
     * wrapper, not on the inner adapter.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    //要加载的图片的url集合
    private ArrayList<String> sourceImageList = new ArrayList<>();
    //图片切换动画效果设置
    private ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;
    //指示器样式设置
    private ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;
    //数据集合
    private List<VideoBean> dataList = new ArrayList<>();

    public static ProjectProgressFragment3 newInstance() {
        ProjectProgressFragment3 fragment = new ProjectProgressFragment3();
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_picture_far, container, false);
        mRecyclerView = (LRecyclerView) view.findViewById(R.id.recyclerView);
        initLRecyclerView();
        return view;
    }


    @Override
    public View getScrollableView() {
        return null;
    }

    /**
     * Runs before onCreateView, so dataList is already filled when the adapter receives it. The
     * cast means the fragment can only sit in a ProjectProgressActivity; any other host throws
     * ClassCastException here.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataList.addAll(((ProjectProgressActivity)activity).getVideoList());
    }

    private void initLRecyclerView() {
        //创建数据集的适配器
        mDataAdapter = new ProjectProcessNearDataAdapter(getActivity());
        // The adapter is given dataList itself, so the position a click reports indexes into the
        // same videos the grid shows.
        mDataAdapter.setDataList(dataList);
        //对适配器进行封装，变成LRecyclerView可以使用的适配器
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        //设置适配器
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        //设置分割线
        DividerDecoration divider = new DividerDecoration.Builder(getActivity())
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.bg_page)
                .build();

        // The grid has two columns laid out vertically. Header and footer colours and hints are
        // set even though refresh and load-more are turned off just below.
        mRecyclerView.setHasFixedSize(true);
        //添加分割线
        mRecyclerView.addItemDecoration(divider);

        //设置布局管理器
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        //设置头部加载颜色
        mRecyclerView.setHeaderViewColor(R.color.colorAccent, R.color.black_100, android.R.color.white);
        //设置底部加载颜色
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.black_100, android.R.color.white);

        //禁用刷新
        mRecyclerView.setPullRefreshEnabled(false);

        //禁用加载更多功能
        mRecyclerView.setLoadMoreEnabled(false);
        //设置底部加载文字提示
        mRecyclerView.setFooterViewHint("拼命加载中", "已经没有更多数据", "网络不给力啊，点击再试一次吧");
        //设置item点击事件监听器
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
                // replaceAll takes a regex, so the four-backslash Java literal matches a single
                // backslash. An upload path such as a\b\c.mp4 becomes a/b/c.mp4 and is appended to
                // ApiManager.IMAGE_HEAD to form the address the player receives.
                intent.putExtra("url",ApiManager.IMAGE_HEAD + dataList.get(position).getUploadPath().replaceAll("\\\\","/"));
                // The file name becomes the player screen's title.
                intent.putExtra("headTitle",dataList.get(position).getFileName());
                startActivity(intent);
            }
        });


    }

}
