/*
 * Shows a list of items as rows, each with a thumbnail image and its base content text. The
 * thumbnail is loaded with Glide from a URL built from the item's thumbnail path.
 */
package com.tordabex.helper.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.base.SuperViewHolder;
import com.tordabex.helper.mvp.bean.ByTypeBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;

public class ByTypeAdapter extends ListBaseAdapter<ByTypeBean> {

    private ArrayList<String> sourceImageList;
    private ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;
    private ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;
    private Context context;

    public ByTypeAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_bytype_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final ByTypeBean item = mDataList.get(position);
        ImageView iv_img = holder.getView(R.id.iv_img);
        TextView tv_base_content = holder.getView(R.id.tv_base_content);
        tv_base_content.setText(item.getBaseContent());

        // centerCrop fills the view and crops any overflow. A failed load shows no_img, and
        // DiskCacheStrategy.ALL caches both the downloaded source and the resized result.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.drawable.no_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Backslashes in the thumbnail path become forward slashes before the path is appended to
        // ApiManager.IMAGE_HEAD, so a\b.jpg loads as a/b.jpg.
        Glide.with(context).load(ApiManager.IMAGE_HEAD+item.getThumbUploadPath().replaceAll("\\\\","/")).apply(options).into(iv_img);

    }

    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }

}
