/*
 * Loads the topic video list once and shows it in a two-column grid with pull-to-refresh and
 * load-more turned off. baseinfoVideoList() copies the response into videoList and hands that same
 * list to the adapter. Tapping a cell looks up videoList by position, builds a full URL from the
 * upload path and starts VideoPlayActivity with "url" and "headTitle". A failed load closes the
 * dialog and shows a toast.
 */
package com.tordabex.helper.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.tordabex.helper.R;
import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.mvp.adapter.BaseinfoVideoListDataAdapter;
import com.tordabex.helper.mvp.base.BaseActivity;
import com.tordabex.helper.mvp.bean.BaseinfoVideoListBean;
import com.tordabex.helper.mvp.bean.videoListBean;
import com.tordabex.helper.mvp.presenter.BaseinfoVideoListPresenter;
import com.tordabex.helper.mvp.view.BaseinfoVideoListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 专题视频（知识栏目 ll_video 打开）：两列视频（截帧作缩略图），点一个打开 VideoPlayActivity 播放。
 */
public class BaseinfoVideoListActivity extends BaseActivity implements BaseinfoVideoListView {

    private TextView tvTitle;
    private ImageView ivBack;
    private LRecyclerView mRecyclerView;
    private BaseinfoVideoListDataAdapter videoAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * The click listener indexes this list by row position, so it must hold the same items, in the
     * same order, as the adapter.
     */
    private List<videoListBean> videoList = new ArrayList<>();
    private BaseinfoVideoListPresenter presenter;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_baseinfo_video_list);
    }

    @Override
    protected void findViewById() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        mRecyclerView = (LRecyclerView) findViewById(R.id.list);
        tvTitle.setText("视频");

        videoAdapter = new BaseinfoVideoListDataAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(videoAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        // Two columns per row, so position 3 is the second cell of the second row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Refresh and load-more are off because the presenter fetches the whole list in one call.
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
                videoListBean video = videoList.get(position);
                Intent intent = new Intent(mContext, VideoPlayActivity.class);
                // The regex "\\\\" matches a single backslash, so Windows-style separators become
                // "/". For example, "video\a.mp4" becomes IMAGE_HEAD + "video/a.mp4".
                // getUploadPath() must not be null here.
                intent.putExtra("url", ApiManager.IMAGE_HEAD + video.getUploadPath().replaceAll("\\\\", "/"));
                intent.putExtra("headTitle", video.getFileName());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void processLogic() {
        presenter = new BaseinfoVideoListPresenter(this);
        presenter.getDataResults();
    }

    @Override
    public void baseinfoVideoList(BaseinfoVideoListBean bean) {
        // A null response is ignored, so the grid keeps its current contents.
        if (bean == null) {
            return;
        }
        // Any code other than "1", including null, shows the server message and leaves the list
        // untouched.
        if (!"1".equals(bean.getCode())) {
            showToast(bean.getMessage());
            return;
        }
        // Clearing before addAll makes a reload replace the rows rather than append to them.
        videoList.clear();
        if (bean.getVideoList() != null) {
            videoList.addAll(bean.getVideoList());
        }
        videoAdapter.setDataList(videoList);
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
        // Unlike the other screens here, failure also shows a toast.
        hideLoadingDialog();
        showToast("加载失败");
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }
}
