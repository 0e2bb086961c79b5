/*
 * Shows a pull-to-refresh list of design entries fetched through DesignListPresenter with the key
 * "design", plus back, phone and share buttons in the title bar. findViewById sends the first
 * request, wires the LRecyclerView to a DesignListAdapter backed by the shared listBeans list, and
 * shows the loading dialog. The presenter answers through the DesignListView callbacks:
 * getDesignList refills listBeans, and hideProgress or showLoadFailMsg close the dialog. A pull
 * refresh empties listBeans and repeats the same request.
 */
package com.tordabex.helper.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordabex.helper.R;
import com.tordabex.helper.mvp.adapter.DesignListAdapter;
import com.tordabex.helper.mvp.base.BaseActivity;
import com.tordabex.helper.mvp.bean.DesignListBean;
import com.tordabex.helper.mvp.presenter.DesignListPresenter;
import com.tordabex.helper.mvp.view.DesignListView;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class DesignListActivity extends BaseActivity implements DesignListView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.recyclerview)
    LRecyclerView recyclerview;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;


    private LinearLayoutManager linearLayoutManager;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private DesignListAdapter designListAdapter;

    private DesignListPresenter presenter;
    /**
     * The one list instance handed to the adapter; refresh and reply handling clear and refill it
     * in place and never reassign it.
     */
    private List<DesignListBean.BaseinfosDTO> listBeans = new ArrayList<>();


    @Override
    protected Context getActivityContext() {
        return null;
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_design_list);
    }

    @Override
    protected void findViewById() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("设计");
        presenter = new DesignListPresenter(this);
        presenter.getDataResults("design");

        linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setLayoutManager(linearLayoutManager);
        designListAdapter = new DesignListAdapter(mContext);
        designListAdapter.setDataList(listBeans);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(designListAdapter);
        recyclerview.setAdapter(lRecyclerViewAdapter);
        recyclerview.setHasFixedSize(true);
        recyclerview.setPullRefreshEnabled(true);
        // setNoMore(true) puts the footer straight into its no-more state, since each reply
        // replaces the whole list and there are no further pages to request.
        recyclerview.setNoMore(true);
        recyclerview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Emptying first means a refresh whose reply has no entries leaves listBeans
                // empty, because getDesignList refills only on a non-empty reply.
                listBeans.clear();
                setData();
            }
        });
        recyclerview.setHeaderViewColor(R.color.colorAccent, R.color.black_100, android.R.color.white);
        recyclerview.setFooterViewColor(R.color.colorAccent, R.color.black_100, android.R.color.white);
        recyclerview.setFooterViewHint("拼命加载中", "已经没有更多数据", "网络不给力啊，点击再试一次吧");
        // The dialog stays up until the presenter answers through hideProgress or showLoadFailMsg.
        showLoadingDialog();
    }

    /**
     * Repeats the request findViewById makes and is called only from the pull-refresh listener.
     */
    private void setData() {
        presenter.getDataResults("design");
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void getDesignList(DesignListBean bean) {
        // Ends the pull-refresh header state on every reply, an empty one included.
        recyclerview.refreshComplete(100);
        // A null bean, a null list and zero entries are all ignored, so listBeans keeps what it
        // held. For example, a refresh reply with 0 entries after the listener cleared the list
        // leaves it empty.
        if (bean!=null&&bean.getBaseinfos()!=null&&bean.getBaseinfos().size()!=0){
            listBeans.clear();
            listBeans.addAll(bean.getBaseinfos());
            // The adapter is given the refilled list again; any redraw depends on setDataList,
            // since no notify call is made here.
            designListAdapter.setDataList(listBeans);
        }
    }

    @Override
    public void hideProgress() {
        hideLoadingDialog();
    }

    @Override
    public void showLoadFailMsg() {
        // Also ends the refresh header, so a failed pull refresh does not leave its spinner
        // running.
        recyclerview.refreshComplete(100);
        hideLoadingDialog();
    }

    /**
     * Receives the share panel's outcome. Only a successful share is reported, with a long toast;
     * start, error and cancel do nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA media) {

        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            Toast.makeText(mContext, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
        }
    };

    /**
     * Handles the three title-bar buttons whose clicks the matching view binding class forwards
     * here. Back closes the screen, phone opens MarketServerActivity, and share opens a share
     * panel.
     */
    @OnClick({R.id.iv_back, R.id.iv_phone, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_phone:
                Intent intent = new Intent(mContext, MarketServerActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_share:
                // Builds a web-link share card from fixed values, with a title and a thumbnail
                // image.
                UMImage image = new UMImage(mContext, "http://app.example/common/images/logo.png");
                UMWeb web = new UMWeb("http://app.example/login!download.action");
                web.setTitle("示例平台");
                web.setThumb(image);
                // The cast requires mContext to be an Activity. The panel offers four share
                // targets and reports back through shareListener.
                new ShareAction((Activity) mContext).withMedia(web).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).open();
                break;
        }
    }
}
