/*
 * Lists construction-standard groups. Each row shows the group name above a nested LRecyclerView,
 * laid out as a three-column staggered grid of the group's entries and rendered by
 * ConstructDataAdapter. Binding a row refills the shared dataList with that group's entries, then
 * creates a new nested adapter that gets the list and the row position as its tag. Tapping a
 * nested cell reads that tag back from the cell's iv_case_name view, refills dataList from the
 * matching group and opens MNImageBrowser over the group's full-size images at the tapped index.
 */
package com.tordabex.helper.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.base.SuperViewHolder;
import com.tordabex.helper.mvp.bean.BaseConstructBean;
import com.tordabex.helper.mvp.bean.ConstructTypeBean;
import com.tordabex.helper.util.GlideImageEngine;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;
import java.util.List;

public class ProductStandardAdapter extends ListBaseAdapter<ConstructTypeBean> {
    /**
     * Nested adapter of the row bound most recently; each bind replaces it.
     */
    private ConstructDataAdapter mDataAdapter;
    LRecyclerView mRecyclerView;
    private Context context;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Full-size URLs for the browser, cleared and refilled on each tap.
     */
    private ArrayList<String> sourceImageList = new ArrayList<>();
    private ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;
    private ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;
    /**
     * A single list instance handed to every nested adapter created here. Each bind and each tap
     * clears it and refills it with one group's entries.
     */
    private List<BaseConstructBean> dataList = new ArrayList<>();

    public ProductStandardAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_standard_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        ConstructTypeBean constructTypeBean = mDataList.get(position);
        TextView tv_title = holder.getView(R.id.tv_title);
        // Holds the nested list of the row bound most recently.
        mRecyclerView = holder.getView(R.id.recyclerView);
        // The list is refilled before initLRecyclerView, which hands this list to the new nested
        // adapter.
        dataList.clear();
        dataList.addAll(constructTypeBean.getBaseinfos());
        initLRecyclerView(position);
        tv_title.setText(constructTypeBean.getBaseName());
    }


    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }

    private void initLRecyclerView(final int position) {
        //初始化
        mDataAdapter = new ConstructDataAdapter(context);
        mDataAdapter.setDataList(dataList);
        // The row position travels with the nested adapter so that a tap can find its group again.
        mDataAdapter.setTag(position);

        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        new DividerDecoration.Builder(context)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.bg_page)
                .build();

        mRecyclerView.setHasFixedSize(true);

        // Three columns, scrolling vertically.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(layoutManager);

        // Nested lists have pull-to-refresh and load-more turned off.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadMoreEnabled(false);

        //可以改变下拉刷新样式
        mRecyclerView.setHeaderViewColor(R.color.colorAccent, R.color.black_100 ,android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.black_100 ,android.R.color.white);
        mRecyclerView.setFooterViewHint("拼命加载中", "已经没有更多数据", "网络不给力啊，点击再试一次吧");

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The group index comes from the Integer tag on the clicked cell's iv_case_name
                // view. Unboxing fails if that tag is missing or is not an Integer. The position
                // parameter here is the cell's index within the nested grid.
                int tag = (int) ((TextView) view.findViewById(R.id.iv_case_name)).getTag();
                ConstructTypeBean constructTypeBean = mDataList.get(tag);
                dataList.clear();
                dataList.addAll(constructTypeBean.getBaseinfos());
                sourceImageList.clear();
                for (int i = 0; i < dataList.size(); i++) {
                    // Entry i of the group becomes index i of sourceImageList, so the browser
                    // opens at the tapped cell's own image.
                    sourceImageList.add(ApiManager.IMAGE_HEAD + dataList.get(i).getFileUploadPath().replaceAll("\\\\", "/"));
                }
                MNImageBrowser.with(context)
                        .setCurrentPosition(position)
                        .setImageEngine(new GlideImageEngine())
                        .setImageList(sourceImageList)
                        .setTransformType(transformType)
                        .setIndicatorType(indicatorType)
                        .show(view);
            }
        });
    }
}
