/*
 * Shows color card entries as rows with a cropped thumbnail and the base content text. Tapping a
 * thumbnail opens the full file image, not the thumbnail, in MNImageBrowser. The browser opens
 * with the transform and indicator styles held in the fields.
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
import com.tordabex.helper.mvp.bean.ColorCardItemBean;
import com.tordabex.helper.util.GlideImageEngine;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;

public class ColorCardAdapter extends ListBaseAdapter<ColorCardItemBean> {

    private ArrayList<String> sourceImageList;
    /**
     * Default page transition and numeric indicator, passed to the image browser on every tap.
     */
    private ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;
    private ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;
    private Context context;

    public ColorCardAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_standard_baseinfo_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final ColorCardItemBean item = mDataList.get(position);
        // Final so the click handler can pass this view to show as the view the browser opens
        // from.
        final ImageView iv_img = holder.getView(R.id.iv_img);
        TextView tv_base_content = holder.getView(R.id.tv_base_content);
        tv_base_content.setText(item.getBaseContent());
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.drawable.no_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The row shows the thumbnail path, while a tap loads the file path, so the list stays
        // light and the browser gets the full image.
        Glide.with(context).load(ApiManager.IMAGE_HEAD + item.getThumbUploadPath().replaceAll("\\\\", "/")).apply(options).into(iv_img);

        // Tapping the thumbnail opens the full-size image in the browser
        iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh single-entry list is built on each tap, so the browser always holds
                // exactly this item's image and starts at position 0.
                sourceImageList = new ArrayList<>();
                sourceImageList.add(ApiManager.IMAGE_HEAD + item.getFileUploadPath().replaceAll("\\\\", "/"));
                // GlideImageEngine does the loading inside the browser, and show(iv_img) opens it
                // from the tapped thumbnail.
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
