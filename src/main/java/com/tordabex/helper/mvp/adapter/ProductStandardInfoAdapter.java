/*
 * Binds standard entries in a list. Each row shows the entry's text and a centre-cropped
 * thumbnail, and tapping the thumbnail opens MNImageBrowser on that one entry's full-size image.
 * Both URLs prefix ApiManager.IMAGE_HEAD to a path whose backslashes have become forward slashes;
 * the thumbnail uses the thumbnail path and the browser uses the file path.
 */
package com.tordabex.helper.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.base.SuperViewHolder;
import com.tordabex.helper.mvp.bean.BaseinfosBean;
import com.tordabex.helper.util.GlideImageEngine;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;

public class ProductStandardInfoAdapter extends ListBaseAdapter<BaseinfosBean> {
    private Context context;
    /**
     * Holds only the tapped entry's full-size URL; each tap creates a new list.
     */
    private ArrayList<String> sourceImageList;

    //ImageBrowser
    private ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;
    private ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;

    public ProductStandardInfoAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_standard_baseinfo_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // Final so that the click listener created below uses the entry bound to this row.
        final BaseinfosBean item = mDataList.get(position);
        ImageView iv_img = holder.getView(R.id.iv_img);
        TextView tv_base_content = holder.getView(R.id.tv_base_content);

        // Glide shows the no_img drawable when the thumbnail fails to load.
        tv_base_content.setText(item.getBaseContent());
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .error(R.drawable.no_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(ApiManager.IMAGE_HEAD + item.getThumbUploadPath().replaceAll("\\\\", "/"))
                .apply(requestOptions)
                .into(iv_img);

        // Every bind sets a new listener, so a recycled view opens the entry it currently shows
        // rather than an earlier one.
        iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sourceImageList = new ArrayList<String>();
                sourceImageList.add(ApiManager.IMAGE_HEAD + item.getFileUploadPath().replaceAll("\\\\", "/"));
                // With a single image in the list, the browser starts at index 0.
                MNImageBrowser.with(context)
                        .setCurrentPosition(0)
                        .setImageEngine(new GlideImageEngine())
                        .setImageList(sourceImageList)
                        .setTransformType(transformType)
                        .setIndicatorType(indicatorType)
                        .show(iv_img);
            }
        });
    }


    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
