/*
 * Shows case entries in a two-column staggered grid that loads from GetBannerPageInfoPresenter one
 * page at a time. It supports pull-to-refresh and load-more, opens BannerPicActivity when an item
 * is tapped, and has a share button. The list listeners and the presenter's callbacks share
 * pageNum, totalPageNum and dataList. The listeners set pageNum and request an offset,
 * getBannerPageInfo appends the results and stores the page count, and showLoadFailMsg undoes a
 * page step. After each successful page, the adapter is handed dataList again and
 * notifyDataSetChanged redraws the grid.
 */
package com.tordabex.helper.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordabex.helper.R;
import com.tordabex.helper.mvp.adapter.BannerPageInfoDataAdapter;
import com.tordabex.helper.mvp.base.BaseActivity;
import com.tordabex.helper.mvp.bean.CaseBean;
import com.tordabex.helper.mvp.bean.FirstPageInfoBean;
import com.tordabex.helper.mvp.presenter.GetBannerPageInfoPresenter;
import com.tordabex.helper.mvp.view.GetBannerPageInfoView;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;

public class BannerListActivity extends BaseActivity implements GetBannerPageInfoView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.list)
    LRecyclerView mRecyclerView;

    private BannerPageInfoDataAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Page size: it is sent as the item count, is multiplied with pageNum to get the offset, and
     * is passed to refreshComplete.
     */
    private static final int REQUEST_COUNT = 10;
    /**
     * Starts at 1, so a load-more before the first successful reply finds pageNum 1 not below 1
     * and marks the list as having no more items.
     */
    private int totalPageNum = 1;
    private int pageNum = 1;
    private GetBannerPageInfoPresenter getBannerPageInfoPresenter;
    /**
     * Backing list for the grid; item positions from the click listener index straight into it.
     */
    ArrayList<CaseBean> dataList;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_banner_list);
    }

    @Override
    protected void findViewById() {
        ivShare.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("案例图片集");
        dataList = new ArrayList<>();
        getBannerPageInfoPresenter = new GetBannerPageInfoPresenter(this);
        initLRecyclerView();
    }

    private void initLRecyclerView() {

        mDataAdapter = new BannerPageInfoDataAdapter(this);
        mDataAdapter.setDataList(dataList);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.bg_page)
                .build();

        mRecyclerView.setHasFixedSize(true);

        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets to the first page and empties dataList before the request, so the reply's
                // items replace the old ones instead of following them.
                pageNum = 1;
                dataList.clear();
                getBannerPageInfoPresenter.getDataResults("2", "", REQUEST_COUNT, String.valueOf((pageNum - 1) * REQUEST_COUNT));
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // pageNum is raised before the request. With REQUEST_COUNT 10 the last argument
                // becomes (2-1)*10 = "10" for page 2 and "20" for page 3. The first and refresh
                // requests send offset "0".
                if (pageNum < totalPageNum) {
                    pageNum++;
                    getBannerPageInfoPresenter.getDataResults("2", "", REQUEST_COUNT, String.valueOf((pageNum-1)*REQUEST_COUNT));
                } else {
                    //the end
                    mRecyclerView.setNoMore(true);
                }
            }
        });

        mRecyclerView.setHeaderViewColor(R.color.colorAccent, R.color.black_100, android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.black_100, android.R.color.white);
        mRecyclerView.setFooterViewHint("拼命加载中", "已经没有更多数据", "网络不给力啊，点击再试一次吧");
        // Sends the first page request as soon as the grid is set up; totalPageNum stays 1 until
        // its reply.
        getBannerPageInfoPresenter.getDataResults("2", "", REQUEST_COUNT, String.valueOf((pageNum - 1) * REQUEST_COUNT));
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent  = new Intent(BannerListActivity.this, BannerPicActivity.class);
                // position is used directly as an index into dataList, and the item's utiId goes
                // to BannerPicActivity under the key "projectDockId".
                intent.putExtra("projectDockId",dataList.get(position).getUtiId());
                startActivity(intent);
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
    protected Context getActivityContext() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                UMImage image = new UMImage(this, "http://share.example/common/images/logo.png");
                UMWeb web = new UMWeb("http://share.example/login!download.action");
                web.setTitle("示例云服务");//标题
                web.setThumb(image);  //缩略图
                new ShareAction(this).withMedia(web)
                        .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(shareListener).open();
                break;
        }
    }

    /**
     * A field initializer sets this when the activity is created, so it is ready before any share
     * click. onStart does nothing; each of the other three outcomes shows a long toast, and
     * onError adds the throwable's message to its toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(BannerListActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(BannerListActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(BannerListActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        hideLoadingDialog();
    }

    /**
     * A failed request hides the loading dialog, ends the refresh or load-more and steps pageNum
     * back, so the next load-more asks for the same page. dataList stays as it was.
     */
    @Override
    public void showLoadFailMsg() {
        hideLoadingDialog();
        if (pageNum > 1) {
            pageNum--;
        }
        // refreshComplete with the page size ends the header or footer loading state, just as a
        // successful reply does.
        mRecyclerView.refreshComplete(REQUEST_COUNT);
    }

    @Override
    public void getBannerPageInfo(FirstPageInfoBean firstPageInfoBean) {
        // Only code "1" counts as success. Any other code fails as showLoadFailMsg does and shows
        // the server message; dataList and totalPageNum stay unchanged.
        if ("1".equals(firstPageInfoBean.getCode())) {
            dataList.addAll(firstPageInfoBean.getCaseList());
            // Each successful reply overwrites totalPageNum, so load-more uses the latest page
            // count. Example: once page 1 reports 3 pages, load-more requests pages 2 and 3, and
            // the next call sets no-more because 3 < 3 is false.
            totalPageNum = firstPageInfoBean.getpTotalPage();
            mRecyclerView.refreshComplete(REQUEST_COUNT);
            // The new rows were appended with addAll and no item-range notification, so the whole
            // list is handed back and every item is redrawn.
            mDataAdapter.setDataList(dataList);
            mDataAdapter.notifyDataSetChanged();
        } else {
            showLoadFailMsg();
            showToast(firstPageInfoBean.getMessage());
        }
    }
}
