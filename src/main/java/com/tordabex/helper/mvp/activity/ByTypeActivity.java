/*
 * Lists basic-info entries of the type given by the "baseType" extra, under the title from the
 * "baseName" extra. The adapter, its click listener and the presenter are all created in
 * findViewById(), and processLogic() then starts the load. getByType() fills the adapter on code
 * "1". Tapping a row returns that row's content and id to the caller with result code 3 and closes
 * the screen.
 */
package com.tordabex.helper.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.adapter.ByTypeAdapter;
import com.tordabex.helper.mvp.base.BaseActivity;
import com.tordabex.helper.mvp.bean.ByTypeBean;
import com.tordabex.helper.mvp.bean.ByTypeListBean;
import com.tordabex.helper.mvp.presenter.GetByTypePresenter;
import com.tordabex.helper.mvp.view.GetByTypeView;

/**
 * 按类型选择：以 "baseName" 为标题，列出 "baseType" 的基础信息（mapps.baseinfoList.getByType），
 * 选中一行后以结果码 3 返回 "baseContent" 和 "baseId"。
 */
public class ByTypeActivity extends BaseActivity implements GetByTypeView {

    private ImageView ivBack;
    private TextView tvTitle;
    private LRecyclerView mRecyclerView;
    private ByTypeAdapter byTypeAdapter;
    private GetByTypePresenter getByTypePresenter;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_by_type);
    }

    @Override
    protected void findViewById() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        mRecyclerView = (LRecyclerView) findViewById(R.id.list);
        // A missing extra gives a null title, which a TextView shows as empty.
        tvTitle.setText(getIntent().getStringExtra("baseName"));
        byTypeAdapter = new ByTypeAdapter(this);
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(byTypeAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(lRecyclerViewAdapter);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadMoreEnabled(false);
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The row is read from the adapter's own list, so the position lines up with what
                // is shown.
                ByTypeBean item = byTypeAdapter.getDataList().get(position);
                Intent intent = new Intent();
                intent.putExtra("baseContent", item.getBaseContent());
                intent.putExtra("baseId", item.getBaseId());
                // 3 是 AppointmentActivity 认的结果码
                setResult(3, intent);
                finish();
            }
        });
        // The presenter is created here so that processLogic() can use it.
        getByTypePresenter = new GetByTypePresenter(this);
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
        getByTypePresenter.getDataResults(getIntent().getStringExtra("baseType"));
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    public void getByType(ByTypeListBean byTypeListBean) {
        // A null entry list on success leaves the adapter as it was. Any other code shows the
        // server message.
        if ("1".equals(byTypeListBean.getCode())) {
            if (byTypeListBean.getBaseinfos() != null) {
                byTypeAdapter.setDataList(byTypeListBean.getBaseinfos());
            }
        } else {
            showToast(byTypeListBean.getMessage());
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
        // Failure only dismisses the loading dialog.
        hideLoadingDialog();
    }
}
