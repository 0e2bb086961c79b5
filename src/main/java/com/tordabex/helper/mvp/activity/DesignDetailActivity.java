/*
 * Shows every image of one design in a single-column list. The title comes from the baseName
 * extra. processLogic passes the baseid extra to DesignDetailPresenter, which answers through the
 * DesignDetailView callbacks. getDesignDetail copies the returned images into imageList and gives
 * that list to the adapter. Paging and pull-to-refresh are off, so the one request fills the whole
 * screen.
 */
package com.tordabex.helper.mvp.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.adapter.DesignDetailAdapter;
import com.tordabex.helper.mvp.base.BaseActivity;
import com.tordabex.helper.mvp.bean.DesignDetailBean;
import com.tordabex.helper.mvp.presenter.DesignDetailPresenter;
import com.tordabex.helper.mvp.view.DesignDetailView;

import java.util.ArrayList;
import java.util.List;

/**
 * 设计详情（DesignListAdapter 的一行打开）：传入 baseid（设计的 baseId）和 baseName（标题），
 * 显示该设计的全部图片，点图片打开图片浏览。
 */
public class DesignDetailActivity extends BaseActivity implements DesignDetailView {

    private TextView tvTitle;
    private ImageView ivBack;
    private LRecyclerView mRecyclerView;
    private DesignDetailAdapter detailAdapter;
    /**
     * Refilled in place on each successful result rather than reassigned.
     */
    private List<DesignDetailBean.ImageListDTO> imageList = new ArrayList<>();
    private DesignDetailPresenter presenter;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_design_detail);
    }

    @Override
    protected void findViewById() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        mRecyclerView = (LRecyclerView) findViewById(R.id.list);
        // If the baseName extra is missing, the TextView receives null and shows an empty title.
        tvTitle.setText(getIntent().getStringExtra("baseName"));

        detailAdapter = new DesignDetailAdapter(this);
        mRecyclerView.setAdapter(new LRecyclerViewAdapter(detailAdapter));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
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
        presenter = new DesignDetailPresenter(this);
        // The extra is passed through unchecked; if baseid is absent, the presenter receives null.
        presenter.getDataResults(getIntent().getStringExtra("baseid"));
    }

    @Override
    public void getDesignDetail(DesignDetailBean bean) {
        // A null result is ignored without a message, and the images already shown stay.
        if (bean == null) {
            return;
        }
        // Only code "1" is success; any other code, including null, shows the server's message and
        // keeps the current images.
        if (!"1".equals(bean.getCode())) {
            showToast(bean.getMessage());
            return;
        }
        // Cleared before the null check, so a success with no image list empties the screen.
        imageList.clear();
        if (bean.getImageList() != null) {
            imageList.addAll(bean.getImageList());
        }
        // setDataList 同时重建图片浏览用的地址列表
        detailAdapter.setDataList(imageList);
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
        // Closes the dialog directly, so a failure never leaves it showing even without a later
        // hideProgress.
        hideLoadingDialog();
        showToast("加载失败");
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }
}
