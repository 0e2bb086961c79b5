/*
 * Shows ConstructMaterialListBean images as rows of item_banner_pic whose height is set to 30% of
 * the screen width on every bind. Each image loads with Glide through the application context,
 * from ApiManager.IMAGE_HEAD3 plus the file path with backslashes changed into slashes. Nothing
 * here responds to taps.
 */
package com.tordabex.helper.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.MyApplication;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.base.SuperViewHolder;
import com.tordabex.helper.mvp.bean.ConstructMaterialListBean;
import com.tordabex.helper.util.ToolsUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ConstructMaterialPicMoreAdapter extends ListBaseAdapter<ConstructMaterialListBean> {


    public ConstructMaterialPicMoreAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {

        ConstructMaterialListBean constructMaterialBean = mDataList.get(position);

        ImageView imageView = (ImageView) holder.getView(R.id.iv_case_img);

        int width = ToolsUtil.getAndroiodScreenPropertyPxWidth(mContext);
        // The width is left to the layout and only the height is set, truncated, e.g. a 720 px
        // screen gives 216 px.
        imageView.getLayoutParams().height = (int) ((float) width * 0.3);

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.case_landscape2x)
                .error(R.drawable.case_landscape2x)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Loading through the application context keeps the request apart from any Activity;
        // "m\n.jpg" loads as "m/n.jpg".
        Glide.with(MyApplication.getContext())
                .load(ApiManager.IMAGE_HEAD3 + constructMaterialBean.getFilePath().replaceAll("\\\\", "/"))
                .apply(options)
                .into(imageView);


    }

    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);

    }

    @Override
    public int getLayoutId() {

        // The layout must contain an ImageView with id iv_case_img, which onBindItemHolder resizes
        // and fills.
        return R.layout.item_banner_pic;
    }


}
