/*
 * Binds picSetThumbBean items to item_banner_pic rows, loading each picture with Glide into one
 * center-cropped image whose height is set to half the screen width.
 */
package com.tordabex.helper.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.MyApplication;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.base.SuperViewHolder;
import com.tordabex.helper.mvp.bean.picSetThumbBean;
import com.tordabex.helper.util.ToolsUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class BannerPicDataAdapter extends ListBaseAdapter<picSetThumbBean> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public BannerPicDataAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_banner_pic;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final picSetThumbBean characterWSBean = mDataList.get(position);

        ImageView iv_case_img = (ImageView) holder.getView(R.id.iv_case_img);

        int width = ToolsUtil.getAndroiodScreenPropertyPxWidth(mContext);
        // For a 1080 px wide screen, this gives (int)(1080 * 0.5) = 540 px.
        iv_case_img.getLayoutParams().height = (int) (width * 0.5);

        // The same landscape drawable serves both as the placeholder while loading and as the
        // error image.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.case_landscape2x)
                .error(R.drawable.case_landscape2x)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The regex "\\\\" matches one backslash, so a stored path such as a\b.jpg is loaded as
        // a/b.jpg under ApiManager.IMAGE_HEAD.
        Glide.with(MyApplication.getContext())
                .load(ApiManager.IMAGE_HEAD + characterWSBean.getUploadPath().replaceAll("\\\\", "/"))
                .apply(options)
                .into(iv_case_img);
    }

    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);

    }
}
