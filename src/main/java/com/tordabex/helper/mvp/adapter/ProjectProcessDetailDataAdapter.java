/*
 * Shows scene images in a list as fixed-size cards half the window wide, each loaded by Glide from
 * the bean's upload path. The full-size list for MNImageBrowser is not built here. The caller
 * passes imagelist to the constructor, and a tap opens the browser on that list at the tapped
 * row's position, so the order of the caller's list decides which image a row opens.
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
import com.tordabex.helper.mvp.bean.SceneThumbImageBean;
import com.tordabex.helper.util.AppUtils;
import com.tordabex.helper.util.GlideImageEngine;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;

public class ProjectProcessDetailDataAdapter extends ListBaseAdapter<SceneThumbImageBean> {
    /**
     * Caller-owned URL list shown by the browser and indexed by row position. The reference is
     * kept, so the caller's later edits to it are seen on the next tap.
     */
    private ArrayList<String> imagelist;
    //ImageBrowser
    private ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;
    private ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;

    public ProjectProcessDetailDataAdapter(Context context, ArrayList<String> imagelist) {
        super(context);
        this.imagelist = imagelist;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_banner_pic;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        SceneThumbImageBean sceneThumbBean = mDataList.get(position);
        LinearLayout ll_caseimg = holder.getView(R.id.ll_caseimg);
        ImageView iv_case_img = holder.getView(R.id.iv_case_img);

        /***width*/
        int screenWidth = AppUtils.getWindowWidth(mContext);
        // MATCH_PARENT in both directions, which the lines below overwrite straight away.
        ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(-1, -1);
        // A 1080px window gives a width of 540px and a height of 540 * 3 / 5 = 324px; integer
        // division drops any remainder.
        lp.width = screenWidth / 2;
        lp.height = lp.width * 3 / 5;
        iv_case_img.setLayoutParams(lp);
        iv_case_img.setScaleType(ImageView.ScaleType.FIT_XY);
        // The same params object is given to the container as well, so the card and its image
        // share one size.
        ll_caseimg.setLayoutParams(lp);

        // The landscape drawable fills the card both while loading and after a failed load.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.case_landscape2x)
                .error(R.drawable.case_landscape2x)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Using the application context ties the request to the application's lifecycle rather
        // than to the adapter's context.
        Glide.with(MyApplication.getContext()).load(ApiManager.IMAGE_HEAD + sceneThumbBean.getUploadPath().replaceAll("\\\\", "/")).apply(requestOptions).into(iv_case_img);

        // position is final in the method signature, so the listener opens the browser at the row
        // bound here.
        iv_case_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //MNImageBrowser
                MNImageBrowser.with(mContext)
                        .setCurrentPosition(position)
                        .setImageEngine(new GlideImageEngine())
                        .setImageList(imagelist)
                        .setTransformType(transformType)
                        .setIndicatorType(indicatorType)
                        .show(iv_case_img);
            }
        });
    }
    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
