/*
 * Shows a list of case images, each loaded with Glide into a single image view from the item's
 * thumbnail path.
 */
package com.tordabex.helper.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.base.SuperViewHolder;
import com.tordabex.helper.mvp.bean.CaseSetItemImageItemBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class CaseSetItemImageListAdapter extends ListBaseAdapter<CaseSetItemImageItemBean> {

    private Context context;

    public CaseSetItemImageListAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_case_set_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final CaseSetItemImageItemBean item = mDataList.get(position);
        ImageView iv_img = holder.getView(R.id.iv_img);

        // fitCenter scales the whole image to fit inside the view without cropping, unlike the
        // centerCrop used by the other list adapters. Failed loads show no_img.
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .error(R.drawable.no_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(ApiManager.IMAGE_HEAD+item.getThumbUploadPath().replaceAll("\\\\","/")).apply(options).into(iv_img);

    }

    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
