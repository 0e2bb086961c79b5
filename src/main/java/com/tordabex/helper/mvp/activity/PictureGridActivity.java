/*
 * Base for ExtraListActivity screens that show their records as a two-column grid and open a
 * full-screen image browser on tap. Subclasses supply only the image URL of each record.
 */
package com.tordabex.helper.mvp.activity;

import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;
import com.tordabex.helper.util.GlideImageEngine;

import java.util.ArrayList;

/**
 * 传入图片的两列缩略图，点击从该张开始浏览原图
 */
public abstract class PictureGridActivity<T> extends ExtraListActivity<T> {

    /**
     * 原图地址
     */
    protected abstract String getImageUrl(T bean);

    @Override
    protected void initLayout(LRecyclerView recyclerView) {
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    }

    @Override
    protected void onItemClick(View view, int position) {
        // The URL list is rebuilt from dataList on every tap, so the adapter position must match
        // the index in dataList for the right image to open first.
        ArrayList<String> sourceImageList = new ArrayList<>();
        for (T bean : dataList) {
            sourceImageList.add(getImageUrl(bean));
        }
        // Images are loaded with Glide, and a numeric indicator shows the current image number.
        MNImageBrowser.with(this)
                .setCurrentPosition(position)
                .setImageEngine(new GlideImageEngine())
                .setImageList(sourceImageList)
                .setTransformType(ImageBrowserConfig.TransformType.Transform_Default)
                .setIndicatorType(ImageBrowserConfig.IndicatorType.Indicator_Number)
                .show(view);
    }
}
