/*
 * Binds each ConstructFileListBean in the base class's mDataList to an item_banner_pic row. The
 * base ListBaseAdapter supplies the list, context and holders; this class only picks the layout
 * and fills each row. Each row's image is given a height tied to screen width, then loaded through
 * Glide from ApiManager.IMAGE_HEAD3 plus the bean's file path.
 */
package com.tordabex.helper.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.MyApplication;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.base.SuperViewHolder;
import com.tordabex.helper.mvp.bean.ConstructFileListBean;
import com.tordabex.helper.util.ToolsUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ConstructPicMoreAdapter extends ListBaseAdapter<ConstructFileListBean> {

    public ConstructPicMoreAdapter(Context ct) {
        super(ct);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_banner_pic;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final ConstructFileListBean bean = mDataList.get(position);
        ImageView image = holder.getView(R.id.iv_case_img);

        // The row height is 30% of the screen width in pixels, truncated by the int cast; a 1080
        // px wide screen gives 324 px.
        int width = ToolsUtil.getAndroiodScreenPropertyPxWidth(mContext);
        image.getLayoutParams().height = (int) (width * 0.3);


        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.case_landscape2x)
                .error(R.drawable.case_landscape2x)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // The regex matches one backslash, so a stored path a\b.jpg is requested as a/b.jpg after
        // the host prefix.
        String filePath = ApiManager.IMAGE_HEAD3+bean.getFilePath().replaceAll("\\\\","/");

        // The application context is used, so Glide ties this load to the application rather than
        // to the hosting screen.
        Glide.with(MyApplication.getContext())
                .load(filePath)
                .apply(options)
                .into(image);


    }


    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }

}
