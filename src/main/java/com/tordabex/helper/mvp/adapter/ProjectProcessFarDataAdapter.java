/*
 * Shows progress-detail files as image tiles and opens a full-screen browser when one is tapped.
 * Each bind sizes the tile from the window width, loads the bean's file path through Glide, and
 * sets a click listener. That listener hands the constructor's URL list and the tapped position to
 * MNImageBrowser. Tiles come from mDataList but the browser pages through imagelist, so the caller
 * has to keep both lists in the same order.
 */
package com.tordabex.helper.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.MyApplication;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.base.SuperViewHolder;
import com.tordabex.helper.mvp.bean.ProgressDetailFileBean;
import com.tordabex.helper.util.AppUtils;
import com.tordabex.helper.util.GlideImageEngine;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;

public class ProjectProcessFarDataAdapter extends ListBaseAdapter<ProgressDetailFileBean> {
    /**
     * URLs the browser pages through, indexed by adapter position, so the list must line up with
     * mDataList.
     */
    private ArrayList<String> imagelist;
    private ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;
    private ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;
    public ProjectProcessFarDataAdapter(Context context, ArrayList<String> imagelist) {
        super(context);
        this.imagelist = imagelist;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_banner_pic;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        ProgressDetailFileBean bean = mDataList.get(position);
        ImageView iv_case_img = (ImageView) holder.getView(R.id.iv_case_img);
        LinearLayout view1 = (LinearLayout) holder.getView(R.id.ll_caseimg);
        int width = AppUtils.getWindowWidth(mContext);
        ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The tile is half the window width with a 5:3 width-to-height ratio: a 1080 px window
        // gives 540 wide and 540 * 3 / 5 = 324 high, using integer division.
        lp.width = width / 2;
        lp.height = lp.width * 3 / 5;
        iv_case_img.setLayoutParams(lp);
        iv_case_img.setScaleType(ImageView.ScaleType.FIT_XY);
        // The same params object sizes both the image and its container, so the two stay the same
        // size.
        view1.setLayoutParams(lp);
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.case_landscape2x).error(R.drawable.case_landscape2x)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Backslashes in the stored path become forward slashes, so up\pic.jpg loads as
        // IMAGE_HEAD2 + up/pic.jpg; the application context ties the request to the app rather
        // than to the screen.
        Glide.with(MyApplication.getContext()).load(ApiManager.IMAGE_HEAD2 + bean.getFilePath().replaceAll("\\\\", "/"))
                .apply(options).into(iv_case_img);
        // A new listener replaces any earlier one on a recycled view, and position is the value
        // captured at this bind.
        iv_case_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MNImageBrowser.with(mContext)
                        // 当前位置
                        .setCurrentPosition(position)
                        // 图片加载引擎
                        .setImageEngine(new GlideImageEngine())
                        // 图片集合
                        .setImageList(imagelist)
                        // 指示器样式
                        .setTransformType(transformType)
                        .setIndicatorType(indicatorType)
                        // 显示
                        .show(iv_case_img);
            }
        });
    }

    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
