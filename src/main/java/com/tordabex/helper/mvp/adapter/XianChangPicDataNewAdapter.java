/*
 * Binds SiteServiceNewDataSimpleImageBean site photos into item_banner_pic cells whose height is
 * 30% of the screen width. The thumbnail path has its backslashes replaced by forward slashes and
 * is joined to ApiManager.IMAGE_HEAD. Glide loads it center-cropped through the application
 * context.
 */
package com.tordabex.helper.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.MyApplication;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.base.SuperViewHolder;
import com.tordabex.helper.mvp.bean.SiteServiceNewDataSimpleImageBean;
import com.tordabex.helper.util.ToolsUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class XianChangPicDataNewAdapter extends ListBaseAdapter<SiteServiceNewDataSimpleImageBean> {

    public XianChangPicDataNewAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_banner_pic;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final SiteServiceNewDataSimpleImageBean bean = mDataList.get(position);
        int screenWidth = ToolsUtil.getAndroiodScreenPropertyPxWidth(mContext);
        ImageView imageView = holder.getView(R.id.iv_case_img);

        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // The height is set on every bind from the screen width and truncated, e.g. a 1079 px
        // screen gives 323 px.
        params.height = (int) (screenWidth * 0.3);

        // One drawable covers both the loading placeholder and the failed-load image.
        RequestOptions requestOptions = new RequestOptions().centerCrop()
                .placeholder(R.drawable.case_landscape2x)
                .error(R.drawable.case_landscape2x)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The path must be non-null, because replaceAll runs on it. Each backslash becomes a
        // slash, e.g. site\b.jpg loads from IMAGE_HEAD + site/b.jpg.
        Glide.with(MyApplication.getContext()).load(ApiManager.IMAGE_HEAD + bean.getThumbUploadPath().replaceAll("\\\\", "/")).apply(requestOptions).into(imageView);
    }

    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }

}
