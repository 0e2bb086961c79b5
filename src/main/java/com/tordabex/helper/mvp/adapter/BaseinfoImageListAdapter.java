/*
 * Binds BaseinfoImageItemBean items to layout_base_info_image_item rows, loading each thumbnail
 * with Glide. Once the picture arrives, the row's image is resized to the picture's aspect ratio.
 * The constructor keeps its own context for Glide, while the screen width is read through
 * ListBaseAdapter's mContext.
 */
package com.tordabex.helper.mvp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.base.SuperViewHolder;
import com.tordabex.helper.mvp.bean.BaseinfoImageItemBean;
import com.tordabex.helper.util.ToolsUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class BaseinfoImageListAdapter extends ListBaseAdapter<BaseinfoImageItemBean> {
    private Context context;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public BaseinfoImageListAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_base_info_image_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final BaseinfoImageItemBean baseinfoImageItemBean = mDataList.get(position);
        final ImageView iv_img = (ImageView) holder.getView(R.id.iv_img);

        // fitCenter keeps the whole picture visible. With no placeholder, the view stays empty
        // until the load ends, and no_img shows if the load fails.
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .error(R.drawable.no_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // Backslashes in the stored path become forward slashes before the path is appended to
        // ApiManager.IMAGE_HEAD.
        Glide
                .with(context)
                .load(ApiManager.IMAGE_HEAD + baseinfoImageItemBean.getThumbUploadPath().replaceAll("\\\\", "/"))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The height is scaled so the image spans the screen width at its own
                        // proportions, and the multiplication comes first to keep integer
                        // precision. For example, a 400x300 image on a 1080 px screen gets
                        // 1080*300/400 = 810 px.
                        int imgWidth = resource.getIntrinsicWidth();
                        int  imgHeight  =  resource.getIntrinsicHeight();
                        int width  = ToolsUtil.getAndroiodScreenPropertyPxWidth(mContext);
                        int height =width*imgHeight/imgWidth;
                        iv_img.getLayoutParams().height=height;
                        // Returning false lets Glide still place the drawable into iv_img after
                        // the height has been set.
                        return false;
                    }
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false keeps Glide's normal failure handling, which shows the
                        // no_img error drawable.
                        return false;
                    }
                })
                .apply(options)
                .into(iv_img);
    }

    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
