/*
 * Shows one project's picture set as a vertical list of thumbnails. processLogic() hands the
 * "projectDockId" extra to the presenter, and the presenter reports back through the view
 * callbacks. projectDockPicSetList() fills the adapter when the code is "1" and otherwise shows
 * the server message. The back arrow is made visible here and closes the screen.
 */
package com.tordabex.helper.mvp.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordabex.helper.R;
import com.tordabex.helper.mvp.adapter.BannerPicDataAdapter;
import com.tordabex.helper.mvp.base.BaseActivity;
import com.tordabex.helper.mvp.bean.projectDockPicSetBean;
import com.tordabex.helper.mvp.presenter.ProjectDockPicSetListPresenter;
import com.tordabex.helper.mvp.view.ProjectDockPicSetListView;

/**
 * 案例图片集详情：BannerListActivity 的一行，按 "projectDockId" 查询该项目的图片集
 * （mapps.projectDockPicSetList.get），缩略图逐张列出。
 */
public class BannerPicActivity extends BaseActivity implements ProjectDockPicSetListView {

    private ImageView ivBack;
    private TextView tvTitle;
    private RecyclerView mRecyclerView;
    private BannerPicDataAdapter mDataAdapter;
    private ProjectDockPicSetListPresenter projectDockPicSetListPresenter;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_banner_pic);
    }

    @Override
    protected void findViewById() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        mRecyclerView = (RecyclerView) findViewById(R.id.list);
        // The back arrow is shown explicitly in this screen's code.
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("案例图片集");
        mDataAdapter = new BannerPicDataAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mDataAdapter);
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
        projectDockPicSetListPresenter = new ProjectDockPicSetListPresenter(this);
        // The extra is passed through unchecked, so a caller that omits it sends null as the id.
        projectDockPicSetListPresenter.getDataResults(getIntent().getStringExtra("projectDockId"));
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        hideLoadingDialog();
    }

    /**
     * A failed load only closes the dialog, with no message, so the list keeps whatever it showed
     * before.
     */
    @Override
    public void showLoadFailMsg() {
        hideLoadingDialog();
    }

    /**
     * 只有返回码 "1" 才列出缩略图，其他返回码提示服务器的信息
     */
    @Override
    public void projectDockPicSetList(projectDockPicSetBean picSetBean) {
        // Comparing from the literal side means a null code falls into the else branch instead of
        // throwing.
        if ("1".equals(picSetBean.getCode())) {
            // With a null thumbnail list the adapter is left unchanged, so a success with no data
            // shows the previous rows or an empty list.
            if (picSetBean.getPicSetThumbList() != null) {
                mDataAdapter.setDataList(picSetBean.getPicSetThumbList());
            }
        } else {
            showToast(picSetBean.getMessage());
        }
    }
}
