/*
 * Shows one villa project as a scrolling list: a header with a banner pager, project facts, the
 * contractor card and two image grids, followed by paged comments. findViewById reads the
 * "villaid" and "ismine" extras, inflates and binds the header, wires the list and creates the
 * presenters. Each onResume checks the stored session and then requests the detail and the first
 * comment page. The presenter callbacks fill the views and update shared state, chiefly villa,
 * commentListBeans, the paging counters, isRepeat and supportType. supportType must be set before
 * a like request goes out, because updateSupport reads it to decide which flag to toggle.
 */
package com.tordabex.helper.mvp.activity;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.MyApplication;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.adapter.CommentAdapter;
import com.tordabex.helper.mvp.base.BaseActivity;
import com.tordabex.helper.mvp.bean.BaseBean;
import com.tordabex.helper.mvp.bean.CommentDeleteBean;
import com.tordabex.helper.mvp.bean.CommitBean;
import com.tordabex.helper.mvp.bean.HomeDetailBean;
import com.tordabex.helper.mvp.bean.ReportSimpleImage;
import com.tordabex.helper.mvp.bean.SimpleImageGridAdapter;
import com.tordabex.helper.mvp.bean.SupportResultBean;
import com.tordabex.helper.mvp.bean.UserInfoBean;
import com.tordabex.helper.mvp.model.HomeDeletePresenter;
import com.tordabex.helper.mvp.presenter.AddCommentPresenter;
import com.tordabex.helper.mvp.presenter.CommitPresenter;
import com.tordabex.helper.mvp.presenter.DeleteCommentPresenter;
import com.tordabex.helper.mvp.presenter.HomeDetailPresenter;
import com.tordabex.helper.mvp.presenter.SupportAppPresenter;
import com.tordabex.helper.mvp.view.AddCommentView;
import com.tordabex.helper.mvp.view.CommitDetailView;
import com.tordabex.helper.mvp.view.DeleteCommentView;
import com.tordabex.helper.mvp.view.HomeDeleteView;
import com.tordabex.helper.mvp.view.HomeDetailView;
import com.tordabex.helper.mvp.view.RepeatDialog;
import com.tordabex.helper.mvp.view.RoundImageView;
import com.tordabex.helper.mvp.view.SupportAppView;
import com.tordabex.helper.util.AppUtils;
import com.tordabex.helper.util.BitmapUtil;
import com.tordabex.helper.util.ImageUtil;
import com.tordabex.helper.util.MyDialog;
import com.tordabex.helper.util.MyGridView;
import com.tordabex.helper.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.lzy.widget.loop.LoopViewPager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeDetailActivity extends BaseActivity implements HomeDetailView,CommitDetailView,HomeDeleteView,AddCommentView,DeleteCommentView,SupportAppView{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ed_repeat)
    TextView ed_repeat;
    @BindView(R.id.list_recyclerview)
    LRecyclerView recyclerview;
    private LinearLayoutManager linearLayoutManager;

    AddCommentPresenter addCommentPresenter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    HomeDetailPresenter homeDetailPresenter;
    CommitPresenter commitPresenter;
    HomeDeletePresenter homeDeletePresenter;
    DeleteCommentPresenter deleteCommentPresenter;
    SupportAppPresenter supportAppPresenter;

    private CommentAdapter commentAdapter;

    @BindView(R.id.iv_share) ImageView iv_share;

    /**
     * Static and public, so it keeps the last value across instances. It is refreshed from the
     * stored user info on each resume that finds a session, and stays empty until then.
     */
    public static String loginUserid = "";

    private Activity self;

    private LocalBroadcastManager mLocalBroadcastManager;

    private UserInfoBean userInfoBean;

    private View header;

    private ViewHolder viewHolder;

    /**
     * Null until the first successful getDetail. The like, edit and call handlers read it, and
     * updateSupport changes its flags and counts in place.
     */
    private HomeDetailBean.VillaDTO  villa;

    private HeaderAdapter headerAdapter;

    /**
     * This one list instance is handed to commentAdapter in setHeaderView and again after every
     * response. The positions reported by the adapter callbacks index into it.
     */
    private List<CommitBean.CommentListBean> commentListBeans = new ArrayList<>();

    private String villaID = "";

    /**
     * Holds at most the first six process images for the grid. The full list is opened through
     * showMoreImages.
     */
    private List<HomeDetailBean.VillaDTO.FileListDTO> processlist = new ArrayList<>();//对应施工过程的图片数据集合

    /**
     * Capped at six entries in the same way as processlist.
     */
    private List<HomeDetailBean.VillaDTO.FileListDTO> completelist = new ArrayList<>();//对应竣工图片的数据集合

    private boolean isMine = false;//是否是自己发布的

    private static final int PAGE_COUNT = 10; // 每页数据条数
    /**
     * Zero-based, and the request offset is pageNo*PAGE_COUNT. For example, pageNo 2 asks for
     * items starting at 20.
     */
    private int pageNo = 0;// 当前显示的页数
    /**
     * Comes from each comment response. Load more advances only while pageNo is below
     * totalPageNum-1.
     */
    private int totalPageNum = 0; // 总页数
    /**
     * The server's total comment count. Once the adapter holds this many items, the footer is
     * switched to "no more".
     */
    private int totalnum  = 0;

    private String TAG = "HomeDetailActivity";

    private int commentType = 0;
    private int compos = 0;
    private int comsubpos = 0;
    private Dialog commentDialog = null;//自定义dialog

    /**
     * Set before the comment list is refetched from offset 0 on resume and after an add or
     * delete. The next comment response then clears the list instead of appending, and resets the
     * flag.
     */
    private boolean isRepeat = false;
    /**
     * The like handlers set this before calling supportAppPresenter.update, because updateSupport
     * reads it to choose which flag, count and icon to toggle.
     */
    private int supportType  = 0;//用来判断是别墅还是工程的点赞 0 为别墅 1为工程

    @BindView(R.id.iv_bottom_zan) ImageView iv_bottom_zan;

    /**
     * The carousel entries with video entries moved to the front. HeaderAdapter is built on this
     * same list, so its positions match it.
     */
    private List<HomeDetailBean.VillaDTO.FileListDTO> headlist = new ArrayList<>();
    /**
     * The last carousel entry with nexusType 1 seen in getDetail. The click listener on video
     * pages plays this entry.
     */
    private HomeDetailBean.VillaDTO.FileListDTO headvideo = null;

    /**
     * Set to the window width in findViewById. It is the width of every banner page.
     */
    private int bannerMaxWidth = 0;
    /**
     * Starts at 30% of the width, then is replaced by the first image's aspect-scaled height. For
     * example, a width of 1080 first gives 324, and an 800x600 image then gives 810.
     */
    private int bannerMaxHeight = 0;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_home_detail);
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void setListener() {

    }

    /**
     * onResume calls the presenters created here, so this setup has to run before the first
     * resume.
     */
    @Override
    protected void findViewById() {
        self = HomeDetailActivity.this;
        bannerMaxWidth = AppUtils.getWindowWidth(self);
        bannerMaxHeight = (int) (bannerMaxWidth * 0.3);
        // getStringExtra returns null when the extra is missing, which replaces the empty default.
        villaID = getIntent().getStringExtra("villaid");
        isMine = getIntent().getBooleanExtra("ismine",false);
        // The share icon is shown only for the poster's own project, and there it opens the edit
        // and delete popup.
        if(isMine){
            iv_share.setImageResource(R.drawable.icon_more_white);
            iv_share.setVisibility(View.VISIBLE);
        }else{
            iv_share.setVisibility(View.GONE);
        }
        // Inflated without a parent because it is added later as the list's header view in
        // setHeaderView.
        header = LayoutInflater.from(this).inflate(R.layout.head_actvity_home_detail,null);
        // The header views must be bound before setHeaderView and getDetail touch the holder's
        // fields.
        viewHolder = new ViewHolder(header);
        ivBack.setVisibility(View.VISIBLE);
        // Passes the field list, so the adapter and the paging code share one instance from the
        // start.
        setHeaderView(commentListBeans);
        homeDetailPresenter = new HomeDetailPresenter(this);
        commitPresenter = new CommitPresenter(this);
        homeDeletePresenter = new HomeDeletePresenter(this);
        deleteCommentPresenter = new DeleteCommentPresenter(this);
        addCommentPresenter = new AddCommentPresenter(this);
        supportAppPresenter = new SupportAppPresenter(this);
    }

    /**
     * On every destroy, a local broadcast with this action goes out before super.onDestroy. Only
     * receivers registered with LocalBroadcastManager for that action get it. It uses self, which
     * findViewById sets.
     */
    @Override
    protected void onDestroy() {
        Intent intent = new Intent("com.tordabex.helper.data.bind");
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(self);
        mLocalBroadcastManager.sendBroadcast(intent);//发送本地广播
        super.onDestroy();
    }

    /**
     * Applies a detail response. Only code "1" counts as success, and a null bean or any other
     * code opens LoginActivity and finishes this screen. On success it rebuilds the banner when
     * there are carousel files, fills the text fields and like icons, and fills both grids with at
     * most six images each.
     */
    @Override
    public void getDetail(HomeDetailBean bean) {
        //通信成功后的回调
        if(bean != null && "1".equals(bean.getCode())){
            villa = bean.getVilla();
            //渲染数据，首先渲染Banner
            if(villa.getCarouselFileList() != null && villa.getCarouselFileList().size() > 0){
                headlist.clear();
                for(int i = 0 ; i < villa.getCarouselFileList().size() ; i ++){
                    HomeDetailBean.VillaDTO.FileListDTO dto = villa.getCarouselFileList().get(i);
                    // Video entries go to index 0, so with several videos the last one ends up
                    // first and in headvideo. For example, [A, video V, B] becomes [V, A, B].
                    if(1 == dto.getNexusType()){
                        headvideo = dto;
                        headlist.add(0,dto);
                    }else{
                        headlist.add(dto);
                    }
                }
                // Only the first non-null entry is loaded, and the break below stops the loop. The
                // pager gets its adapter only inside that image's callback, so it stays empty
                // until the image arrives.
                for (int i = 0; i < headlist.size(); i ++){
                    HomeDetailBean.VillaDTO.FileListDTO dto = headlist.get(i);
                    if(dto != null) {
                        Glide.with(self).asBitmap().load(ApiManager.IMAGE_HEAD + dto.getPicUploadPath())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        int width = resource.getWidth();
                                        int height = resource.getHeight();
                                        // Keeps the image's aspect ratio at full width, using
                                        // integer math. For example, 800x600 at width 1080 gives
                                        // 810. A very wide image can round down to 0, and then the
                                        // square fallback below applies.
                                        bannerMaxHeight = height *bannerMaxWidth / width;
                                        if (bannerMaxHeight == 0) {
                                            bannerMaxHeight = bannerMaxWidth;
                                        }
                                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                                        params.width = bannerMaxWidth;
                                        params.height = bannerMaxHeight;
                                        viewHolder.pagerHeader.setLayoutParams(params);
                                        // The adapter is rebuilt from the shared headlist each
                                        // time the first banner image finishes loading.
                                        headerAdapter = new HeaderAdapter(headlist);
                                        viewHolder.pagerHeader.setAdapter(headerAdapter);
                                        final int pagesize = headlist.size();
                                        viewHolder.tvIndect.setText("1/"+pagesize);
                                        // Keeps up to 8 pages on each side alive, so swiping back
                                        // does not inflate and reload them.
                                        viewHolder.pagerHeader.setOffscreenPageLimit(8);
                                        //自定义选项卡的选项发生变化时调整的监听
                                        viewHolder.pagerHeader.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                            @Override
                                            public void onPageSelected(int position) {
                                                // position is zero-based, so the indicator shows
                                                // position+1 over the page count captured above.
                                                viewHolder.tvIndect.setText((position + 1) + "/" + pagesize);
                                            }

                                            @Override
                                            public void onPageScrollStateChanged(int state) {

                                            }

                                            @Override
                                            public void onPageScrolled(int position, float positionOffset,
                                                                       int positionOffsetPixels) {
                                            }
                                        });
                                    }
                                });
                        break;
                    }
                }
            }
            tvTitle.setText(villa.getVillaName());
            viewHolder.tvView.setText("浏览 "+villa.getBrowse());
            viewHolder.tvProjectName.setText("项目地址："+villa.getProvinceName()+villa.getCityName()+villa.getCountyName());
            viewHolder.tvProcessType.setText("项目状态："+villa.getProjectStatusName());
            viewHolder.tvPaintSystem.setText("涂装体系："+villa.getSystemName());
            viewHolder.tvPaintWork.setText("施工工艺："+villa.getPointName());
            viewHolder.tvSquarePrice.setText("平方单价："+villa.getPrice()+"元/m²");
            viewHolder.tvStartTime.setText("开工日期："+villa.getStartDate());
            viewHolder.tvEndTime.setText("完工日期："+villa.getEndDate());
            viewHolder.tvName.setText(""+villa.getUserName());
            viewHolder.tvService.setText("服务范围："+villa.getServiceArea());
            viewHolder.tvPhone.setText(""+villa.getMobile());
            viewHolder.tvTips.setText(""+villa.getSupportNum());
            // Only the label is coloured white through the HTML markup. The position text is
            // appended as it is.
            viewHolder.tvAddress.setText(Html.fromHtml("<font color=#ffffff>项目地址：</font>"+villa.getPosition()));
            // Tapping the phone number first opens a confirm dialog. The call starts only from
            // that dialog.
            viewHolder.tvPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoginTipDialog(HomeDetailActivity.this.villa.getMobile());
                }
            });
            // supportFlag drives the contractor like in the header, and villaSupportFlag drives
            // the villa like in the bottom bar.
            if(villa.getSupportFlag() == 1 ){
                viewHolder.ivZan.setImageResource(R.drawable.icon_zan_up);
            }else{
                viewHolder.ivZan.setImageResource(R.drawable.icon_zan);
            }
            if(villa.getVillaSupportFlag() == 1 ){
                iv_bottom_zan.setImageResource(R.drawable.icon_zan_up);
            }else{
                iv_bottom_zan.setImageResource(R.drawable.icon_zan);
            }
            viewHolder.ivZan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Marks the coming updateSupport result as the contractor like. This is set
                    // even when the double-click check below swallows the tap.
                    supportType = 1;
                    if (AppUtils.isFastDoubleClick()) {
                        return;
                    }
                    // The local flag is not changed here. updateSupport flips it once the server
                    // answers with code "1". The animation plays only when adding a like.
                    if(villa.getSupportFlag() == 1 ) {
                        // The contractor like is sent with the poster's user id, while the bottom
                        // like sends villaID.
                        supportAppPresenter.update(villa.getUserId(),"0");
                    }else{
                        showAnimation(viewHolder.ivZan);
                        supportAppPresenter.update(villa.getUserId(),"1");
                    }
                }
            });
            ImageUtil.setHeadImages(viewHolder.ivHead,villa.getPicUrl());
            processlist.clear();
            completelist.clear();
            // For example, with 9 process images the grid shows the first 6, the more arrow
            // becomes visible, and tapping the arrow opens all 9.
            if(villa.getProcessFileList() != null) {
                if(villa.getProcessFileList().size() > 6  ) {
                    processlist.addAll(villa.getProcessFileList().subList(0,6));
                }else{
                    processlist.addAll(villa.getProcessFileList());
                }
            }
            SimpleImageGridAdapter adapter = new SimpleImageGridAdapter(processlist,this);
            viewHolder.mgProcess.setAdapter(adapter);
            if(villa.getCompleteFileList() != null){
                if(villa.getCompleteFileList().size() > 6 ){
                    completelist.addAll(villa.getCompleteFileList().subList(0,6));
                }else{
                    completelist.addAll(villa.getCompleteFileList());
                }
            }
            SimpleImageGridAdapter adapter1 = new SimpleImageGridAdapter(completelist,this);
            viewHolder.mgDone.setAdapter(adapter1);
            if(villa.getProcessFileList() != null && villa.getProcessFileList().size() > 6){
                viewHolder.ivProcessMore.setVisibility(View.VISIBLE);
            }else{
                viewHolder.ivProcessMore.setVisibility(View.GONE);
            }
            if(villa.getCompleteFileList() != null && villa.getCompleteFileList().size() > 6){
                viewHolder.ivDoneMore.setVisibility(View.VISIBLE);
            }else{
                viewHolder.ivDoneMore.setVisibility(View.GONE);
            }
            // The more handlers pass the full server lists, not the six-item copies shown in the
            // grids.
            viewHolder.ivProcessMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(villa.getProcessFileList() == null || villa.getProcessFileList().size() == 0){
                        return;
                    }
                    showMoreImages(villa.getProcessFileList());
                }
            });
            viewHolder.ivDoneMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(villa.getCompleteFileList() == null || villa.getCompleteFileList().size() == 0){
                        return;
                    }
                    showMoreImages(villa.getCompleteFileList());
                }
            });
        }else{
            startActivity(new Intent(self, LoginActivity.class));
            finish();
        }
    }

    /**
     * Builds the comment list with the header view on top. Every adapter callback indexes into
     * commentListBeans at tap time. Deletes pass SessionId, and replies go through a RepeatDialog
     * whose result is sent to addCommentPresenter. Paging only loads more, and a refresh happens
     * only through onResume or after an add or a delete.
     */
    private void setHeaderView(List<CommitBean.CommentListBean> commentListBeans){
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setLayoutManager(linearLayoutManager);

        commentAdapter = new CommentAdapter(self, new CommentAdapter.OnRepeat() {
            @Override
            public void delete(int position) {
                // Uses SessionId from the latest onResume together with the comment's id and type.
                deleteCommentPresenter.getDataResults(commentListBeans.get(position).getId(),SessionId,commentListBeans.get(position).getType());
            }

            @Override
            public void deletesub(int rootPosition, int position) {
                // rootPosition selects the top comment and position selects one of its replies.
                deleteCommentPresenter.getDataResults(commentListBeans.get(rootPosition).getReplyList().get(position).getId(),SessionId,commentListBeans.get(rootPosition).getReplyList().get(position).getType());
            }

            @Override
            public void addComment(int position) {
                // The dialog is headed with the name of the user being answered. The reply carries
                // the target's id, rootId, type and userId, plus villaID.
                commentDialog = new RepeatDialog(self, commentListBeans.get(position).getUserName(), new RepeatDialog.onBack() {
                    @Override
                    public void onRepeat(String content) {
                        CommitBean.CommentListBean bean = commentListBeans.get(position);
                        // The bean is read again when the reply is sent, at its position in the
                        // list at that moment.
                        addCommentPresenter.getDataResults(bean.getId(),content,bean.getRootId(),bean.getType(),bean.getUserId(),villaID);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                // Both cancel and dismiss call hintKbTwo, so the keyboard is hidden however the
                // dialog closes.
                commentDialog.setOnCancelListener(onCancelListener);
                commentDialog.setOnDismissListener(onDismissListener);
                commentDialog.show();
            }

            @Override
            public void addComment(int rootPosition, int position) {
                commentDialog = new RepeatDialog(self, commentListBeans.get(rootPosition).getReplyList().get(position).getUserName(), new RepeatDialog.onBack() {
                    @Override
                    public void onRepeat(String content) {
                        CommitBean.CommentListBean.ReplyListBean bean =commentListBeans.get(rootPosition).getReplyList().get(position);
                        addCommentPresenter.getDataResults(bean.getId(),content,bean.getRootId(),bean.getType(),bean.getUserId(),villaID);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                commentDialog.setOnCancelListener(onCancelListener);
                commentDialog.setOnDismissListener(onDismissListener);
                commentDialog.show();
            }
        });
        commentAdapter.setDataList(commentListBeans);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(commentAdapter);
        lRecyclerViewAdapter.addHeaderView(header);
        recyclerview.setAdapter(lRecyclerViewAdapter);
        recyclerview.setHasFixedSize(true);
        // Pull-to-refresh is off, and new data arrives only through load more or the refetches
        // that reset isRepeat.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadMoreEnabled(true);
        recyclerview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // For example, with totalPageNum 3 the pages are 0, 1 and 2. At pageNo 2 the test
                // 2 < 2 fails, so the footer switches to "no more" instead of making a request.
                if (pageNo < (totalPageNum-1)) {
                    pageNo++;
                    Log.e(TAG,"加载"+pageNo);
                    getMoreComment();
                } else {
                    recyclerview.setNoMore(true);
                    Log.e(TAG,"加载false");
                }
            }
        });
        recyclerview.setHeaderViewColor(R.color.colorAccent, R.color.black_100 ,android.R.color.white);
        recyclerview.setFooterViewColor(R.color.colorAccent, R.color.black_100 ,android.R.color.white);
        recyclerview.setFooterViewHint("拼命加载中", "已经没有更多数据", "网络不给力啊，点击再试一次吧");
    }
    //查看更多图片的实现
    private void showMoreImages(List<HomeDetailBean.VillaDTO.FileListDTO> list) {
        // Each file entry becomes a thumbnail and full-size path pair. A null list still opens the
        // viewer, with no images.
        List<ReportSimpleImage> reportImages = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                reportImages.add(new ReportSimpleImage(list.get(i).getThumbUploadPath(),list.get(i).getPicUploadPath()));
            }
        }

        Intent intent = new Intent(this, WorkProgressPicActivity.class);
        Bundle bundle=new Bundle();
        bundle.putInt("headpath",1);
        // The cast succeeds because reportImages is an ArrayList, which implements Serializable.
        bundle.putSerializable("reportSimpleImageList", (Serializable) reportImages);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void getMoreComment(){
        // Sends the page size and the offset as strings. For example, pageNo 3 sends limit "10"
        // and offset "30".
        commitPresenter.getDataResults(villaID,""+PAGE_COUNT,""+pageNo*PAGE_COUNT);
    }

    /**
     * Appends each page and ends the running load. After an add or delete, isRepeat clears the
     * list first, so the refetched page replaces it.
     */
    @Override
    public void getCommitDetail(CommitBean bean) {
        // The load state ends first, so the footer stops spinning even when the response is null.
        recyclerview.refreshComplete(PAGE_COUNT);
        if(isRepeat){
            commentListBeans.clear();
            isRepeat = false;
        }
        if(bean != null){
            if(bean.getCommentList() != null) {
                // The totals are refreshed from every page, so the paging limits follow the latest
                // server numbers.
                totalPageNum = bean.getPTotalPage();
                totalnum = bean.getTotal();
                commentListBeans.addAll(bean.getCommentList());
                commentAdapter.setDataList(commentListBeans);
                // For example, with a total of 23, three pages bring the list to 23 items, and the
                // footer then switches to "no more".
                if (commentAdapter.getDataList().size() >= totalnum) {
                    recyclerview.setNoMore(true);
                }
            }else{
                recyclerview.setNoMore(true);
            }
        }else{
            recyclerview.setNoMore(true);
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

    /**
     * On failure only the loading dialog is closed. No message is shown here.
     */
    @Override
    public void showLoadFailMsg() {
        hideLoadingDialog();
    }

    /**
     * Supplies the banner pages. Each page is a freshly inflated view, sized from bannerMaxWidth
     * and bannerMaxHeight as they stand when the page is created. Its bitmap is scaled to fit that
     * box when it loads.
     */
    private class HeaderAdapter extends PagerAdapter {
        List<HomeDetailBean.VillaDTO.FileListDTO> bannerList = new ArrayList<>();
        private LayoutInflater layoutInflater = null;
        public HeaderAdapter(List<HomeDetailBean.VillaDTO.FileListDTO> bannerList){
            this.bannerList = bannerList;
            layoutInflater = LayoutInflater.from(self);
        }
        @Override
        public int getCount() {
                return bannerList.size();
        }
        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Works because instantiateItem returns the page view itself as its key object.
            return view == o;
        }
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = layoutInflater.inflate(R.layout.item_head_viewpager_image,container,false);
            final ImageView imageView = (ImageView)view.findViewById(R.id.iv_banner);
            ImageView playIcon = (ImageView) view.findViewById(R.id.iv_banner_play);
            // Uses ViewPager.LayoutParams because the page view is added straight into the pager
            // container.
            ViewPager.LayoutParams params = new ViewPager.LayoutParams();
            //如果是viewpager和recycleview使用LayoutParams来修改view的参数
            params.width = bannerMaxWidth;
            params.height = bannerMaxHeight;

            view.setLayoutParams(params);
            if (getCount() > 0) {
                // Reads headlist, which is the same instance as bannerList because the adapter is
                // always built with headlist. Video pages show the play icon and open the video on
                // click, and the other pages clear any listener.
                if(headlist.get(position).getNexusType() == 1){
                    playIcon.setVisibility(View.VISIBLE);
                    view.setOnClickListener(onClickListener);
                }else{
                    playIcon.setVisibility(View.GONE);
                    view.setOnClickListener(null);
                }
                Glide.with(self).asBitmap().load(ApiManager.IMAGE_HEAD + bannerList.get(position).getPicUploadPath())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                int width = resource.getWidth();
                                int height = resource.getHeight();
                                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                // Scales by whichever side limits the fit. For example, in a
                                // 1080x810 box a 400x200 image has ratios 2.7 and 4.05, so it
                                // takes the width branch and becomes 1080x540. The space around it
                                // gets the colour that BitmapUtil.getBigColor derives from the
                                // bitmap.
                                if ((float) bannerMaxWidth / width < (float) bannerMaxHeight / height) {
                                    Bitmap oldbitmap = BitmapUtil.zoomImg(resource, bannerMaxWidth, height  * bannerMaxWidth / width);
                                    imageView.setImageBitmap(oldbitmap);
                                    imageView.setBackgroundColor(BitmapUtil.getBigColor(resource));
                                } else {
                                    Bitmap oldbitmap = BitmapUtil.zoomImg(resource, width  * bannerMaxHeight / height, bannerMaxHeight);
                                    imageView.setImageBitmap(oldbitmap);
                                    imageView.setBackgroundColor(BitmapUtil.getBigColor(resource));
                                }
                            }
                        });
            }


            // The same view is added and returned, which lets isViewFromObject match it and
            // destroyItem remove it.
            container.addView(view);
            return view;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
        }
    }

    /**
     * Butterknife routes clicks on these four ids here.
     */
    @OnClick({R.id.iv_back,R.id.iv_share,R.id.iv_bottom_zan,R.id.ed_repeat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ed_repeat:
                if(AppUtils.isFastDoubleClick()){
                    return;
                }
                // A top-level comment has no reply target, so the name is empty and addComment
                // sends only the text and villaID.
                commentDialog = new RepeatDialog(self, "", new RepeatDialog.onBack() {
                    @Override
                    public void onRepeat(String content) {
                        addCommentPresenter.addComment(content,villaID);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                commentDialog.setOnCancelListener(onCancelListener);
                commentDialog.setOnDismissListener(onDismissListener);
                commentDialog.show();
                break;
            case R.id.iv_share:
                Log.e(TAG,"width-"+iv_share.getWidth()+"\nheight-"+iv_share.getHeight()+"\nX-"+iv_share.getX()+"\nY-"+iv_share.getY());
                if(AppUtils.isFastDoubleClick()){
                    return;
                }
                // The first popup action opens HomePostAcitivity to edit, with villa passed as
                // "homedata". The second action requests deletion when villaID is set, and
                // getResult handles the answer.
                AppUtils.showPopWindowForHomeDetail(this,iv_share,new AppUtils.OnPopBack() {
                    @Override
                    public void onfirst() {
                        Intent intent = new Intent(self, HomePostAcitivity.class);
                        intent.putExtra("homedata",villa);
                        startActivity(intent);
                    }

                    @Override
                    public void onSecond() {
                        if(!TextUtils.isEmpty(villaID)) {
                            homeDeletePresenter.getDataResults(villaID);
                        }
                    }
                });
                break;
            case R.id.iv_bottom_zan:
                // Before the detail has come there is no villa to like yet.
                if(AppUtils.isFastDoubleClick() || villa == null){
                    return;
                }
                // Set after the guard, so a swallowed tap leaves the previous value in place.
                supportType = 0;
                if(villa.getVillaSupportFlag() == 1 ){
                    // The bottom like is sent with villaID. As with the header like, the flag
                    // changes only in updateSupport.
                    supportAppPresenter.update(villaID,"0");
                }else{
                    showAnimation(iv_bottom_zan);
                    supportAppPresenter.update(villaID,"1");
                }
                break;
            default:
                break;
        }
    }
    /**
     * Handles the delete result. Code "1" shows a toast and closes the screen, and any other
     * result leaves the screen open without a message.
     */
    @Override
    public void getResult(BaseBean bean){
        if(bean != null){
            if("1".equals(bean.getCode())){
                showToast("删除成功");
                finish();
            }
        }
    }

    /**
     * After a successful reply, the first page is refetched and replaces the list through
     * isRepeat; paging starts over, as in onResume.
     */
    @Override
    public void addCommentResult(CommitBean.CommentListBean.ReplyListBean bean) {
        if(bean != null){
            if("1".equals(bean.getCode())){
                pageNo = 0;
                isRepeat = true;
                recyclerview.setNoMore(false);
                // Offset "0" together with isRepeat makes the next getCommitDetail replace the
                // list rather than append to it.
                commitPresenter.getDataResults(villaID,""+PAGE_COUNT,"0");
            }
        }
    }

    /**
     * After a successful delete, the list is reset and refetched in the same way as after a
     * successful reply.
     */
    @Override
    public void delteCommentResult(CommentDeleteBean bean) {
        if(bean != null){
            if("1".equals(bean.getCode())){
                pageNo = 0;
                isRepeat = true;
                recyclerview.setNoMore(false);
                commitPresenter.getDataResults(villaID,""+PAGE_COUNT,"0");
            }
        }
    }

    /**
     * The request carried only "0" or "1", so on code "1" the local flag and count for the like
     * named by supportType are flipped. For example, a supportFlag of 0 with count 5 becomes 1
     * with count 6, and tvTips shows "6". The villa count is kept in the model but is not shown
     * anywhere here.
     */
    @Override
    public void updateSupport(SupportResultBean bean) {
        if(bean != null){
            if("1".equals(bean.getCode())){
                if(supportType == 0){
                    if(villa.getVillaSupportFlag() == 0){
                        villa.setVillaSupportFlag(1);
                        villa.setVillaSupportNum(villa.getVillaSupportNum()+1);
                        iv_bottom_zan.setImageResource(R.drawable.icon_zan_up);
                    }else{
                        villa.setVillaSupportFlag(0);
                        villa.setVillaSupportNum(villa.getVillaSupportNum()-1);
                        iv_bottom_zan.setImageResource(R.drawable.icon_zan);
                    }
                }else{
                    if(villa.getSupportFlag() == 0){
                        villa.setSupportFlag(1);
                        villa.setSupportNum(villa.getSupportNum()+1);
                        viewHolder.ivZan.setImageResource(R.drawable.icon_zan_up);
                    }else{
                        villa.setSupportFlag(0);
                        villa.setSupportNum(villa.getSupportNum()-1);
                        viewHolder.ivZan.setImageResource(R.drawable.icon_zan);
                    }
                    viewHolder.tvTips.setText(""+villa.getSupportNum());
                }
            }
        }
    }
    /**
     * Read from stored preferences on every resume. The comment delete calls pass it.
     */
    private  String SessionId;
    @Override
    protected void onResume() {
        super.onResume();
        // String.valueOf turns the stored value into text. An empty value means there is no
        // session.
        SessionId = String.valueOf(SPUtils.get(this, "sessionId",""));
        if(TextUtils.isEmpty(SessionId)) {
            // In this branch neither the detail nor the comments are requested.
            startActivity(new Intent(this, LoginActivity.class));
            MyApplication.getInstance().exitExceptforMain();
        }else {
            String userInfo = (String) SPUtils.get(this, "userInfo", "");
            // The stored user info JSON supplies the id cached in loginUserid.
            userInfoBean = new Gson().fromJson(userInfo, UserInfoBean.class);
            loginUserid = userInfoBean.getUserId();
            //打开页面之后立刻走网络请求
            homeDetailPresenter.getDataResults(villaID);
            // Comments are fetched again from the first page and replace the list.
            pageNo = 0;
            isRepeat = true;
            recyclerview.setNoMore(false);
            commitPresenter.getDataResults(villaID,""+PAGE_COUNT,"0");
        }
    }



    @Override
    protected Context getActivityContext() {
        return this;
    }
    /**
     * Holds the header views. The constructor fills the fields through ButterKnife.bind, and the
     * returned Unbinder is not kept.
     */
    class ViewHolder{
        @BindView(R.id.tv_indect)
        TextView tvIndect;
        @BindView(R.id.pagerHeader)
        LoopViewPager pagerHeader;
        @BindView(R.id.tv_view)
        TextView tvView;
        @BindView(R.id.tv_project_name)
        TextView tvProjectName;
        @BindView(R.id.tv_process_type)
        TextView tvProcessType;
        @BindView(R.id.tv_paint_system)
        TextView tvPaintSystem;
        @BindView(R.id.tv_paint_work)
        TextView tvPaintWork;
        @BindView(R.id.tv_square_price)
        TextView tvSquarePrice;
        @BindView(R.id.tv_start_time)
        TextView tvStartTime;
        @BindView(R.id.tv_end_time)
        TextView tvEndTime;
        @BindView(R.id.iv_process_more)
        ImageView ivProcessMore;
        @BindView(R.id.mg_process)
        MyGridView mgProcess;
        @BindView(R.id.iv_done_more)
        ImageView ivDoneMore;
        @BindView(R.id.mg_done)
        MyGridView mgDone;
        @BindView(R.id.iv_head)
        RoundImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_service)
        TextView tvService;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.iv_zan)
        ImageView ivZan;
        @BindView(R.id.tv_tips)
        TextView tvTips;
        @BindView(R.id.tv_address)
        TextView tvAddress;

        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Shows the number and asks for confirmation. Confirm starts the call flow and then dismisses
     * the dialog, and cancel only dismisses it.
     */
    private void showLoginTipDialog(final String mobile){
        View view = View.inflate(this, R.layout.dialog_tel_message, null);
        // Kept in the field dialog so that both button handlers can dismiss it.
        dialog = new MyDialog(this, 200, 100, view, R.style.dialog);
        dialog.show();

        TextView cancelTv = (TextView) view.findViewById(R.id.cancel);
        TextView confirmTv = (TextView) view.findViewById(R.id.confirm);
        TextView tvTip = (TextView) view.findViewById(R.id.tv_show_tip);

        tvTip.setText(mobile);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Click handlers already run on the UI thread, and runOnUiThread runs the task at
                // once on that thread.
                HomeDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callTel();
                    }
                });
                HomeDetailActivity.this.dialog.dismiss();
            }
        });
    }

    private void callTel() {
        requestPermission();
    }

    /**
     * Runtime permissions apply from API 23. If CALL_PHONE is not yet granted, this only asks for
     * it, and the call is made in onRequestPermissionsResult. On older versions the permission
     * comes from the manifest and the call goes ahead at once.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);

            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                // The same request code 100 is checked in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 100);
                return;
            } else {
                callPhone();
            }
        } else {
            callPhone();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Other request codes go on to the superclass.
        if (requestCode == 100) {
            // an interrupted request delivers an empty result array
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone();
            } else {
                Toast.makeText(this, "CALL_PHONE Denied", Toast.LENGTH_SHORT).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 拨打电话
     */
    private void callPhone() {
        Intent intent = new Intent();
        // ACTION_CALL dials straight away without the dialer UI, so it needs the CALL_PHONE grant
        // checked above.
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + villa.getMobile()));
        startActivity(intent);
    }
    MyDialog dialog;

    /**
     * Attached only to video pages. It plays headvideo with its path prefixed by IMAGE_HEAD.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(self,VideoPlayActivity.class);
            // The regex matches a single backslash, so every backslash in the path becomes a
            // forward slash. For example, "v\a.mp4" becomes "v/a.mp4".
            intent.putExtra("url",ApiManager.IMAGE_HEAD+headvideo.getVideoPath().replaceAll("\\\\", "/"));
            intent.putExtra("headTitle",headvideo.getVideoName()+"");
            startActivity(intent);
        }
    };

    /**
     * The cancel and dismiss listeners are shared by every comment dialog, and both hide the
     * keyboard.
     */
    DialogInterface.OnCancelListener onCancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
            hintKbTwo();
        }
    };
    DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            hintKbTwo();
        }
    };

    //心型放大缩小
    private void showAnimation(View view) {
        // The three animators run together for 1200 ms. The scale dips to 0.9 and holds at 1.1
        // while the rotation shakes by 3 degrees each way, then both return to rest. The ten
        // keyframes are spaced evenly, about 133 ms apart.
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", //x轴缩放
                1.0F, 0.9F, 0.9F, 1.1F, 1.1F, 1.1F, 1.1F, 1.1F, 1.1F, 1.0F);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", //y轴缩放
                1.0F, 0.9F, 0.9F, 1.1F, 1.1F, 1.1F, 1.1F, 1.1F, 1.1F, 1.0F);
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(view, "rotation", //旋转
                0.0F, -3.0F, -3.0F, 3.0F, -3.0F, 3.0F, -3.0F, 3.0F, -3.0F,0.0F);
        set.setDuration(1200);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.play(scaleXAnimator).with(scaleYAnimator).with(rotationAnimator);
        set.start();
    }
}
