/*
 * Shows the images of a design detail, one per ImageListDTO, fitted inside each item_design_detail
 * cell, and opens a swipeable full-screen viewer when one is tapped. setDataList keeps imagelist,
 * a parallel list of full URLs, in step with mDataList. The viewer can then be given every image
 * and started at the tapped index, and it receives the imagelist instance itself.
 */
package com.tordabex.helper.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.base.SuperViewHolder;
import com.tordabex.helper.mvp.bean.DesignDetailBean;
import com.tordabex.helper.util.GlideImageEngine;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;
import java.util.Collection;

public class DesignDetailAdapter extends ListBaseAdapter<DesignDetailBean.ImageListDTO> {

    private Context self;
    public DesignDetailAdapter(Context ma){
        super(ma);
        this.self = ma;
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_design_detail;
    }



    /**
     * 图片放大查看库
     */
    private ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;
    private ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;
    /**
     * Index i holds ApiManager.IMAGE_HEAD plus item i's upload path; only setDataList rebuilds it.
     */
    ArrayList<String> imagelist = new ArrayList<>();


    @Override
    public void setDataList(Collection<DesignDetailBean.ImageListDTO> list) {
        // The base call must run first, because the loop reads mDataList after it has been
        // replaced. Clearing first stops a second call from appending to the old URLs, and a null
        // or empty list leaves imagelist empty.
        super.setDataList(list);
        imagelist.clear();
        if(mDataList!=null && mDataList.size()>0){
            for(int i=0;i<mDataList.size();i++){
                imagelist.add(ApiManager.IMAGE_HEAD + mDataList.get(i).getPicUploadPath());
            }
        }

    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {

        DesignDetailBean.ImageListDTO bean = mDataList.get(position);
        ImageView iv = holder.getView(R.id.iv_img);
        // A null entry is skipped, so no image load and no click listener are set for that cell.
        if (bean!=null) {
            String path = ApiManager.IMAGE_HEAD + bean.getPicUploadPath();
            // fitCenter scales the whole picture to fit inside the view, so nothing is cropped;
            // unlike the construct adapters, backslashes in this path are not replaced.
            RequestOptions options = new RequestOptions().fitCenter()
                    .placeholder(R.drawable.no_img)
                    .error(R.drawable.no_img) ////请求失败显示的图片
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            Glide.with(self)
                    .load(path)
                    .apply(options)
                    .into(iv);


            // position is final and the listener is reset on each bind, so the viewer opens at
            // this cell's index within imagelist.
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    MNImageBrowser.with(mContext)
                            .setCurrentPosition(position)
                            .setImageEngine(new GlideImageEngine())
                            .setImageList(imagelist)
                            .setTransformType(transformType)
                            .setIndicatorType(indicatorType)
                            .show(iv);

                }
            });
        }
    }
}
