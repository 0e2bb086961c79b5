/*
 * Binds video records as thumbnail tiles, each showing a frame taken from the uploaded video and
 * the file name without its .mp4 suffix.
 */
package com.tordabex.helper.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.base.SuperViewHolder;
import com.tordabex.helper.mvp.bean.VideoBean;
import com.tordabex.helper.util.AppUtils;
import com.tordabex.helper.util.ToolsUtil;

public class ProjectProcessNearDataAdapter extends ListBaseAdapter<VideoBean> {


    public ProjectProcessNearDataAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_banner_pic_video;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int i) {
        VideoBean bean = mDataList.get(i);
        ImageView iv_case_img = (ImageView) holder.getView(R.id.iv_case_img);
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        int width = ToolsUtil.getAndroiodScreenPropertyPxWidth(mContext);
        // replace is literal and case-sensitive and removes every occurrence, so clip.mp4 shows as
        // clip while clip.MP4 is unchanged.
        tv_name.setText(bean.getFileName().replace(".mp4", ""));
        // Height follows the screen width rather than the image: a 1080 px screen gives (int)
        // 324.0 = 324 px, set on the existing params object in place.
        iv_case_img.getLayoutParams().height = (int) (width * 0.3);
        AppUtils.loadVideoScreenshot(mContext, ApiManager.IMAGE_HEAD + bean.getUploadPath().replaceAll("\\\\", "/"), iv_case_img, 1000000L);


    }


    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
