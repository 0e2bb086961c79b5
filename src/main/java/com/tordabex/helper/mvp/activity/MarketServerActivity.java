/*
 * Lists salespeople fetched by a presenter, using the hooks that BaseActivity defines.
 * findViewById builds the views, the adapter and the presenter. processLogic starts the request,
 * so it relies on findViewById having run first. The presenter answers through the
 * MarketServerView methods: getDetail either fills the adapter or shows the server's message, and
 * the progress methods open and close the loading dialog.
 */
package com.tordabex.helper.mvp.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordabex.helper.R;
import com.tordabex.helper.mvp.base.BaseActivity;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.base.SuperViewHolder;
import com.tordabex.helper.mvp.bean.MarketServerBean;
import com.tordabex.helper.mvp.model.MarketServerPresenter;
import com.tordabex.helper.mvp.view.MarketServerView;

/**
 * 营销服务：列出营销人员（姓名、区域、电话），数据来自 mapps.salesmanList.get。
 */
public class MarketServerActivity extends BaseActivity implements MarketServerView {

    private ImageView ivBack;
    private TextView tvTitle;
    private RecyclerView recyclerView;
    private SalesmanAdapter salesmanAdapter;
    private MarketServerPresenter marketServerPresenter;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_market_server);
    }

    @Override
    protected void findViewById() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        tvTitle.setText("营销服务");
        salesmanAdapter = new SalesmanAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(salesmanAdapter);
        // The presenter is given this activity, the MarketServerView whose callbacks receive its
        // result.
        marketServerPresenter = new MarketServerPresenter(this);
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
        // This is the only request the screen makes, and there is no paging or refresh, so the
        // list shows whatever this one call returns.
        marketServerPresenter.getDataResults();
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    public void getDetail(MarketServerBean marketServerBean) {
        // Only a code of "1" counts as success; any other code, including null, goes to the toast
        // branch, because "1".equals(null) is false.
        if ("1".equals(marketServerBean.getCode())) {
            // A successful reply with a null list leaves the adapter's current rows as they were.
            if (marketServerBean.getSalesmanList() != null) {
                salesmanAdapter.setDataList(marketServerBean.getSalesmanList());
            }
        } else {
            showToast(marketServerBean.getMessage());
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
        // On failure only the dialog is closed; no message is shown and the list keeps its rows.
        hideLoadingDialog();
    }

    /**
     * 一行一位营销人员。
     */
    private static class SalesmanAdapter extends ListBaseAdapter<MarketServerBean.SalesmanBean> {

        /**
         * Being a static nested class, the adapter holds no implicit reference to the enclosing
         * activity.
         */
        SalesmanAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_market_server;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            // mDataList comes from ListBaseAdapter and holds the rows passed to setDataList in
            // getDetail.
            MarketServerBean.SalesmanBean item = mDataList.get(position);
            TextView tvName = holder.getView(R.id.tv_name);
            TextView tvAreaName = holder.getView(R.id.tv_area_name);
            TextView tvPhone = holder.getView(R.id.tv_phone);
            tvName.setText(item.getName());
            tvAreaName.setText(item.getAreaName());
            tvPhone.setText(item.getPhone());
        }
    }
}
