/*
 * Binds CaseBean items to item_banner_case rows: the case, system and area names fill three text
 * views, and Glide loads the thumbnail from ApiManager.IMAGE_HEAD plus the item's path.
 * getThumbRatioType picks the error drawable and the badge drawable. A value of 1 uses
 * case_landscape2x and img_villa, and any other value uses caseverticalscreen2x and img_building.
 * Both branches set the image height to 40 percent of the screen width.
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
import com.tordabex.helper.mvp.bean.CaseBean;
import com.tordabex.helper.util.ToolsUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class BannerPageInfoDataAdapter extends ListBaseAdapter<CaseBean> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public BannerPageInfoDataAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_banner_case;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final CaseBean characterWSBean = mDataList.get(position);

        ImageView iv_case_img = (ImageView) holder.getView(R.id.iv_case_img);
        ImageView iv_build_type = (ImageView) holder.getView(R.id.iv_build_type);
        TextView tv_case_name = (TextView) holder.getView(R.id.tv_case_name);
        TextView tv_system_name = (TextView) holder.getView(R.id.tv_system_name);
        TextView tv_area_name = (TextView) holder.getView(R.id.tv_area_name);

        // The screen width in pixels sets the image height. For a 1080 px wide screen, the height
        // becomes (int)(1080 * 0.4) = 432 px.
        int width = ToolsUtil.getAndroiodScreenPropertyPxWidth(mContext);
        tv_case_name.setText(characterWSBean.getCaseName());
        tv_system_name.setText(characterWSBean.getSystemName());
        tv_area_name.setText(characterWSBean.getAreaName());

        if (1 == characterWSBean.getThumbRatioType()) {
            //横屏
            iv_case_img.getLayoutParams().height = (int) (width * 0.4);;
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.caseverticalscreen2x)
                    .error(R.drawable.case_landscape2x)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // Glide is given the application context, so the load is not tied to the hosting
            // screen's lifecycle. DiskCacheStrategy.ALL caches both the downloaded image and the
            // cropped result.
            Glide.with(MyApplication.getContext())

                    .load(ApiManager.IMAGE_HEAD + characterWSBean.getThumbUploadPath())
                    .apply(options)
                    .into(iv_case_img);
            //villa
            iv_build_type.setImageResource(R.drawable.img_villa);
        } else {
            //竖屏
            iv_case_img.getLayoutParams().height = (int) (width * 0.4);
            // Both branches share the same placeholder, and only the error drawable differs.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.caseverticalscreen2x)
                    .error(R.drawable.caseverticalscreen2x)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(MyApplication.getContext())
                    .load(ApiManager.IMAGE_HEAD + characterWSBean.getThumbUploadPath())
                    .apply(options)
                    .into(iv_case_img);
            //building
            iv_build_type.setImageResource(R.drawable.img_building);
        }

    }

    /**
     * This adds nothing to ListBaseAdapter's recycling.
     */
    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);

    }
}
