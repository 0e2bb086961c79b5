/*
 * Lists every standard type from one request and lets the user open any of them. processLogic asks
 * DicStandardTypeListPresenter for the list. dicStandardTypeList copies a successful result into
 * dataList and passes it to the adapter. A row tap reads the tapped entry from that same list to
 * build the intent for DicStandardTypeDetailActivity. The progress and failure callbacks show and
 * hide a single loading dialog around the request.
 */
package com.tordabex.helper.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.adapter.DicStandardTypeDataAdapter;
import com.tordabex.helper.mvp.base.BaseActivity;
import com.tordabex.helper.mvp.bean.DataInfoBean;
import com.tordabex.helper.mvp.bean.DicStandardTypeListBean;
import com.tordabex.helper.mvp.presenter.DicStandardTypeListPresenter;
import com.tordabex.helper.mvp.view.DicStandardTypeListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品标准：标准类型列表（知识栏目 ll_product_standard 打开）。点一行打开该类型的详情
 * （DicStandardTypeDetailActivity：标准图片和该类型的产品）。
 */
public class DicStandardTypeListActivity extends BaseActivity implements DicStandardTypeListView {

    private TextView tvTitle;
    private ImageView ivBack;
    private LRecyclerView mRecyclerView;
    private DicStandardTypeDataAdapter mDataAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Both the rows and the click handler read this list: the adapter is given it after each
     * success, and a tap looks up an entry in it by position.
     */
    private List<DataInfoBean> dataList = new ArrayList<>();
    private DicStandardTypeListPresenter presenter;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_dic_standard_type_list);
    }

    @Override
    protected void findViewById() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        mRecyclerView = (LRecyclerView) findViewById(R.id.list);
        tvTitle.setText("产品标准");

        mDataAdapter = new DicStandardTypeDataAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerDecoration.Builder(this)
                .setHeight(R.dimen.default_divider_height)
                .setColorResource(R.color.bg_page)
                .build());
        // 一次取回全部类型，不分页也不下拉刷新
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
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes dataList directly, so a tap maps to the entry the adapter
                // last received at that row.
                DataInfoBean bean = dataList.get(position);
                Intent intent = new Intent(mContext, DicStandardTypeDetailActivity.class);
                // These are the three extras DicStandardTypeDetailActivity reads under the same
                // keys. dataInfoId selects the products there.
                intent.putExtra("dataInfoId", bean.getDataInfoId());
                // May be null or empty; the detail screen then skips the standard request and
                // hides its image grid.
                intent.putExtra("standardId", bean.getStandardId());
                // Becomes the detail screen's title text.
                intent.putExtra("infoContent", bean.getInfoContent());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void processLogic() {
        presenter = new DicStandardTypeListPresenter(this);
        presenter.getDataResults();
    }

    @Override
    public void dicStandardTypeList(DicStandardTypeListBean bean) {
        // A null bean changes nothing, and a non-"1" code shows the server's message and keeps the
        // current rows.
        if (bean != null && "1".equals(bean.getCode())) {
            // Cleared before the null check, so a success with no type list empties the screen.
            dataList.clear();
            if (bean.getDataInfoList() != null) {
                dataList.addAll(bean.getDataInfoList());
            }
            mDataAdapter.setDataList(dataList);
        } else if (bean != null) {
            showToast(bean.getMessage());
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
        // Closes the dialog directly, so a failed request does not leave it showing.
        hideLoadingDialog();
        showToast("加载失败");
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }
}
