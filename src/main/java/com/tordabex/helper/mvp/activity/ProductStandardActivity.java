/*
 * Shows a list of construction-type entries for the "施工工艺" screen. findViewById sets up the
 * header, creates the presenter and an empty list, wraps a ProductStandardAdapter in an
 * LRecyclerViewAdapter and then asks the presenter for data. The presenter answers through
 * constructTypeList, which on code "1" appends the response's base-type list to constructDataList
 * and refreshes the adapter, and otherwise shows the server message. Pull-to-refresh and load-more
 * are turned off, so the list only changes through that callback. The back and share buttons
 * behave as on the product detail screen.
 */
package com.tordabex.helper.mvp.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordabex.helper.R;
import com.tordabex.helper.mvp.adapter.ProductStandardAdapter;
import com.tordabex.helper.mvp.base.BaseActivity;
import com.tordabex.helper.mvp.bean.ConstructTypeBean;
import com.tordabex.helper.mvp.bean.ConstructTypeListBean;
import com.tordabex.helper.mvp.presenter.ConstructTypeListPresenter;
import com.tordabex.helper.mvp.view.ConstructTypeListView;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

/**
 * 施工工艺界面
 */

public class ProductStandardActivity extends BaseActivity implements ConstructTypeListView{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * The null initializer is replaced when ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.list)
    LRecyclerView mRecyclerView = null;
    private ConstructTypeListPresenter constructTypeListPresenter;
    /**
     * The same instance is given to the adapter in initLRecyclerView, and constructTypeList
     * appends to it.
     */
    List<ConstructTypeBean> constructDataList;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    private ProductStandardAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Reports the share outcome as long toasts; onError appends the Throwable's message, and
     * onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(ProductStandardActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(ProductStandardActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(ProductStandardActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_requirements);
    }

    @Override
    protected void findViewById() {
        ivBack.setVisibility(View.VISIBLE);
        ivShare.setVisibility(View.VISIBLE);
        tvTitle.setText("施工工艺");
        constructTypeListPresenter = new ConstructTypeListPresenter(this);
        // Created before initLRecyclerView because that method hands this list to the adapter.
        constructDataList = new ArrayList<>();
        initLRecyclerView();
        // Requested only after the adapter exists, so constructTypeList always has mDataAdapter to
        // notify.
        constructTypeListPresenter.getDataResults();
    }

    /**
     * Builds the adapter chain and configures the recycler: divider, linear layout, no refresh or
     * load-more gestures, and indicator colors and hints.
     */
    private void   initLRecyclerView() {
        mDataAdapter = new ProductStandardAdapter(ProductStandardActivity.this);
        mDataAdapter.setDataList(constructDataList);

        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.pager_item_horizontal_margin)
                .setRightPadding(R.dimen.pager_item_horizontal_margin)
                .setLeftPadding(R.dimen.pager_item_horizontal_margin)
                .setColorResource(R.color.bg_page)
                .build();

        // The recycler is given the wrapper, while data changes are announced on the inner
        // mDataAdapter.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);

        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        // Tells RecyclerView that changes to its items do not change its own size, so those
        // changes do not trigger a relayout of the recycler itself.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With both gestures off, the list content comes only from constructTypeList.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setHeaderViewColor(R.color.colorAccent, R.color.black_100, android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.black_100, android.R.color.white);
        mRecyclerView.setFooterViewHint("拼命加载中", "已经没有更多数据", "网络不给力啊，点击再试一次吧");

        // Item clicks are received but no action is taken.
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected Context getActivityContext() {
        return null;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showLoadFailMsg() {
    }

    @OnClick({R.id.iv_back, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // As on the detail screen, the shared title, thumbnail and page are fixed and do
                // not depend on the listed entries.
                UMImage image = new UMImage(this, "http://app.example/common/images/logo.png");
                UMWeb web = new UMWeb("http://app.example/login!download.action");
                web.setTitle("示例云服务");//标题
                web.setThumb(image);  //缩略图
                new ShareAction(this).withMedia(web)
                        .setDisplayList(SHARE_MEDIA.QQ,
                                SHARE_MEDIA.QZONE,
                                SHARE_MEDIA.WEIXIN,
                                SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(shareListener).open();
                break;
        }
    }
    @Override
    public void constructTypeList(ConstructTypeListBean constructTypeListBean) {
        if ("1".equals(constructTypeListBean.getCode())) {
            // Appends rather than replaces, then passes the same list back to the adapter before
            // notifying it.
            constructDataList.addAll(constructTypeListBean.getBaseTypeList());
            mDataAdapter.setDataList(constructDataList);
            mDataAdapter.notifyDataSetChanged();
        } else {
            showToast(constructTypeListBean.getMessage());
        }
    }
}
