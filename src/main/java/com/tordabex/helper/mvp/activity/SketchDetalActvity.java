/*
 * Fetches one design sketch by the "sketchId" extra and shows its details above a list of its
 * images. findViewById builds an LRecyclerView with a header view holding the name, style, floor
 * and theme fields. The image adapter is wrapped in LRecyclerViewAdapter, and pull-refresh and
 * load-more are switched off. processLogic asks SketchDetailPresenter for the data, and getSketch
 * fills the header and replaces the images when the response code is "1".
 */
package com.tordabex.helper.mvp.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.adapter.BaseinfoImageListAdapter;
import com.tordabex.helper.mvp.base.BaseActivity;
import com.tordabex.helper.mvp.bean.BaseinfoImageItemBean;
import com.tordabex.helper.mvp.bean.DesignSketchBean;
import com.tordabex.helper.mvp.bean.SketchDetailBean;
import com.tordabex.helper.mvp.presenter.SketchDetailPresenter;
import com.tordabex.helper.mvp.view.SketchDetailView;

import java.util.ArrayList;
import java.util.List;

/**
 * 效果图详情（DesignSketchActivity 的一行打开，需已登录）：传入 sketchId，
 * 显示效果图的名称、风格、层数、主题和全部图片（整屏宽，高度按图片比例）。
 */
public class SketchDetalActvity extends BaseActivity implements SketchDetailView {

    private TextView tvTitle;
    private ImageView ivBack;
    private LRecyclerView mRecyclerView;
    private TextView tvSketchName;
    private TextView tvStyle;
    private TextView tvFloor;
    private TextView tvTheme;

    private BaseinfoImageListAdapter imageAdapter;
    /**
     * Reused across responses: cleared and refilled in getSketch, then handed to the adapter.
     */
    private List<BaseinfoImageItemBean> imageList = new ArrayList<>();
    private SketchDetailPresenter presenter;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_sketch_detail);
    }

    @Override
    protected void findViewById() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        mRecyclerView = (LRecyclerView) findViewById(R.id.list);
        tvTitle.setText("效果图详情");

        // 先设布局管理器：按列表生成头部的布局参数时要用到它
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Inflated with the list as parent but not attached, so it gets matching layout params;
        // LRecyclerViewAdapter is what places it as the header.
        View header = LayoutInflater.from(this).inflate(R.layout.header_sketch_detail, mRecyclerView, false);
        tvSketchName = (TextView) header.findViewById(R.id.tv_sketch_name);
        tvStyle = (TextView) header.findViewById(R.id.tv_style);
        tvFloor = (TextView) header.findViewById(R.id.tv_floor);
        tvTheme = (TextView) header.findViewById(R.id.tv_theme);

        imageAdapter = new BaseinfoImageListAdapter(this);
        // The wrapper puts the header ahead of the image rows; the data itself stays in
        // imageAdapter.
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(imageAdapter);
        lRecyclerViewAdapter.addHeaderView(header);
        mRecyclerView.setAdapter(lRecyclerViewAdapter);
        // Both turned off because the screen shows a single fixed result with no paging.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadMoreEnabled(false);
    }

    @Override
    protected void setListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void processLogic() {
        presenter = new SketchDetailPresenter(this);
        // A missing extra gives null, which is passed on unchanged.
        presenter.getDataResults(getIntent().getStringExtra("sketchId"));
    }

    @Override
    public void getSketch(SketchDetailBean bean) {
        // A null response changes nothing on screen and shows no toast.
        if (bean == null) {
            return;
        }
        if (!"1".equals(bean.getCode())) {
            showToast(bean.getMessage());
            return;
        }
        DesignSketchBean.DesignSketchListDTO sketch = bean.getDesignSketch();
        // Without the sketch part, the header keeps its layout text, but the images below are
        // still filled in.
        if (sketch != null) {
            tvTitle.setText(sketch.getSketchName());
            tvSketchName.setText(sketch.getSketchName());
            tvStyle.setText("风格：" + sketch.getStyleName());
            tvFloor.setText("层数：" + sketch.getFloorName());
            tvTheme.setText("主题：" + sketch.getSketchDescribe());
        }
        // Cleared before adding, so a repeated response replaces the images instead of appending;
        // a null image list leaves the list empty.
        imageList.clear();
        if (bean.getImageList() != null) {
            imageList.addAll(bean.getImageList());
        }
        imageAdapter.setDataList(imageList);
    }

    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        hideLoadingDialog();
    }

    @Override
    public void showLoadFailMsg() {
        hideLoadingDialog();
        // Unlike hideProgress, this also tells the user the load failed.
        showToast("加载失败");
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }
}
