/*
 * Shows ConstructLabourListBean images as rows of item_banner_pic whose height is 30% of the
 * screen width, with the width left to the layout. Each bind loads the image with Glide through
 * the application context, from ApiManager.IMAGE_HEAD3 plus the file path with backslashes changed
 * into slashes.
 */
package com.tordabex.helper.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.MyApplication;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.base.SuperViewHolder;
import com.tordabex.helper.mvp.bean.ConstructLabourListBean;
import com.tordabex.helper.util.ToolsUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ConstructLabourPicMoreAdapter extends ListBaseAdapter<ConstructLabourListBean> {


    public ConstructLabourPicMoreAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {

        ConstructLabourListBean constructLabourBean = mDataList.get(position);

        ImageView imageView = (ImageView) holder.getView(R.id.iv_case_img);

        int width = ToolsUtil.getAndroiodScreenPropertyPxWidth(mContext);
        // Only the height is set, from the screen width and truncated, e.g. 1080 px gives 324 px.
        imageView.getLayoutParams().height = (int) ((float) width * 0.3);

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.case_landscape2x)
                .error(R.drawable.case_landscape2x)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The application context keeps the load apart from any Activity lifecycle; "a\b.jpg"
        // loads as "a/b.jpg".
        Glide.with(MyApplication.getContext())
                .load(ApiManager.IMAGE_HEAD3 + constructLabourBean.getFilePath().replaceAll("\\\\", "/"))
                .apply(options)
                .into(imageView);


    }

    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);

    }

    @Override
    public int getLayoutId() {

        // The layout must hold an ImageView with id iv_case_img, the only view bound here.
        return R.layout.item_banner_pic;
    }


}
