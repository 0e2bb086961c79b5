/*
 * Shows BaseConstructBean items as rows with a thumbnail and a caption. The image is resized from
 * the screen width on every bind, and it is loaded with Glide from ApiManager.IMAGE_HEAD plus the
 * item's thumbnail path with backslashes turned into slashes. An int set through setTag is written
 * onto each caption view's tag as that caption is bound.
 */
package com.tordabex.helper.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.MyApplication;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.base.SuperViewHolder;
import com.tordabex.helper.mvp.bean.BaseConstructBean;
import com.tordabex.helper.util.ToolsUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ConstructDataAdapter extends ListBaseAdapter<BaseConstructBean> {

    /**
     * Written to the caption's view tag at bind time; changing it does not refresh rows, so only
     * rows bound afterwards carry the new value.
     */
    private int currentTag = 0;

    public ConstructDataAdapter(Context context) {
        super(context);
    }

    public void setTag(int pos) {
        currentTag = pos;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {

        BaseConstructBean constructBean = mDataList.get(position);

        ImageView imageView = (ImageView) holder.getView(R.id.iv_case_img);
        TextView tvName = (TextView) holder.getView(R.id.iv_case_name);
        tvName.setTag(currentTag);
        tvName.setText(constructBean.getBaseContent());
        int width = ToolsUtil.getAndroiodScreenPropertyPxWidth(mContext);
        // The width is 30% of the screen and the height 70% of that width, truncated at each step,
        // e.g. a 1080 px screen gives 324 by 226.
        imageView.getLayoutParams().width = (int) ((float) width * 0.3);
        imageView.getLayoutParams().height = (int)((float)imageView.getLayoutParams().width * 0.7);

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.case_landscape2x)
                .error(R.drawable.case_landscape2x)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Loads through the application context, so the request is not tied to an Activity; the
        // regex matches one backslash, e.g. "up\a.jpg" becomes "up/a.jpg".
        Glide.with(MyApplication.getContext())
                .load(ApiManager.IMAGE_HEAD + constructBean.getThumbUploadPath().replaceAll("\\\\", "/"))
                .apply(options)
                .into(imageView);


    }

    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);

    }

    @Override
    public int getLayoutId() {

        return R.layout.item_construct_pic;
    }


}
