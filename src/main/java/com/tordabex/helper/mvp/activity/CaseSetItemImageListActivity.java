/*
 * Shows the images of one case-set item in a two-column grid, loaded by the "itemId" extra under
 * the title from the "processTypeName" extra. caseSetItemImageList() fills the adapter on code
 * "1". Tapping a cell builds a URL list from every item in the adapter and opens the image browser
 * at the tapped index.
 */
package com.tordabex.helper.mvp.activity;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;
import com.tordabex.helper.R;
import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.mvp.adapter.CaseSetItemImageListAdapter;
import com.tordabex.helper.mvp.base.BaseActivity;
import com.tordabex.helper.mvp.bean.CaseSetItemImageItemBean;
import com.tordabex.helper.mvp.bean.CaseSetItemImageListBean;
import com.tordabex.helper.mvp.presenter.CaseSetItemImageListPresenter;
import com.tordabex.helper.mvp.view.CaseSetItemImageListView;
import com.tordabex.helper.util.GlideImageEngine;

import java.util.ArrayList;

/**
 * 案例集单项的图片：以 "processTypeName" 为标题，列出 "itemId" 的图片（mapps.caseSetItemImageList.get），
 * 点一张在图片浏览器里看大图。
 */
public class CaseSetItemImageListActivity extends BaseActivity implements CaseSetItemImageListView {

    private ImageView ivBack;
    private TextView tvTitle;
    private LRecyclerView mRecyclerView;
    private CaseSetItemImageListAdapter mDataAdapter;
    private CaseSetItemImageListPresenter caseSetItemImageListPresenter;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_case_set_item_image_list);
    }

    @Override
    protected void findViewById() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        mRecyclerView = (LRecyclerView) findViewById(R.id.list);
        tvTitle.setText(getIntent().getStringExtra("processTypeName"));
        mDataAdapter = new CaseSetItemImageListAdapter(this);
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        // Two columns, with refresh and load-more disabled, because one request returns the whole
        // set.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setAdapter(lRecyclerViewAdapter);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadMoreEnabled(false);
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 浏览器里看的是原图，从点中的那张开始
                ArrayList<String> imageList = new ArrayList<>();
                // The URL list is rebuilt from the adapter on each tap, so index i in imageList is
                // always adapter item i and the tapped position opens the matching image.
                for (CaseSetItemImageItemBean item : mDataAdapter.getDataList()) {
                    // The full-size path is preferred, with the thumbnail path as the fallback.
                    // For example, fileUploadPath null and thumbUploadPath "t\1.jpg" gives
                    // "t\1.jpg". At least one of the two must be non-null.
                    String path = item.getFileUploadPath() != null ? item.getFileUploadPath() : item.getThumbUploadPath();
                    // Each backslash becomes "/" before IMAGE_HEAD is prepended, so "t\1.jpg"
                    // becomes IMAGE_HEAD + "t/1.jpg".
                    imageList.add(ApiManager.IMAGE_HEAD + path.replaceAll("\\\\", "/"));
                }
                // show(view) passes the tapped cell, and the browser pages through the list with a
                // numeric indicator.
                MNImageBrowser.with(CaseSetItemImageListActivity.this)
                        .setCurrentPosition(position)
                        .setImageEngine(new GlideImageEngine())
                        .setImageList(imageList)
                        .setTransformType(ImageBrowserConfig.TransformType.Transform_Default)
                        .setIndicatorType(ImageBrowserConfig.IndicatorType.Indicator_Number)
                        .show(view);
            }
        });
        // The presenter is created here so that processLogic() can start the load with it.
        caseSetItemImageListPresenter = new CaseSetItemImageListPresenter(this);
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
        caseSetItemImageListPresenter.getDataResults(getIntent().getStringExtra("itemId"));
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    public void caseSetItemImageList(CaseSetItemImageListBean caseSetItemImageListBean) {
        // A null image list on success changes nothing. Any other code shows the server message.
        if ("1".equals(caseSetItemImageListBean.getCode())) {
            if (caseSetItemImageListBean.getCaseSetItemImageList() != null) {
                mDataAdapter.setDataList(caseSetItemImageListBean.getCaseSetItemImageList());
            }
        } else {
            showToast(caseSetItemImageListBean.getMessage());
        }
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
    }
}
