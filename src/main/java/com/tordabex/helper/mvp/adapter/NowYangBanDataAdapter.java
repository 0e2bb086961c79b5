/*
 * Binds SiteServiceBean records into item_now_yangban rows: text fields for the bill date, sample
 * type, layer, split, joint and angle details, plus up to three picture thumbnails. The thumbnails
 * come from a per-row preview list built from the record's image list. Tapping a thumbnail opens
 * MNImageBrowser over the full-size versions of that same preview list at the tapped slot. When
 * the record has more than three images, a link is shown that starts XianChangYangBanPicActivity
 * with the whole list.
 */
package com.tordabex.helper.mvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.activity.XianChangYangBanPicActivity;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.base.SuperViewHolder;
import com.tordabex.helper.mvp.bean.SimpleImageBean;
import com.tordabex.helper.mvp.bean.SiteServiceBean;
import com.tordabex.helper.util.GlideImageEngine;
import com.tordabex.helper.util.ToolsUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NowYangBanDataAdapter extends ListBaseAdapter<SiteServiceBean> {
    private Context context;
    /**
     * Rebuilt on each thumbnail tap from that row's preview list, holding full-size URLs built
     * from getPicUploadPath.
     */
    private ArrayList<String> sourceImageList;
    private ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;
    private ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;

    public NowYangBanDataAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_now_yangban;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        SiteServiceBean itemData = mDataList.get(position);

        // Built fresh on each bind and captured by this row's click listeners, so each listener
        // browses only the pictures of the record it was bound to.
        List<SimpleImageBean> simpleImageBeanList = new ArrayList();
        int screenWidth = ToolsUtil.getAndroiodScreenPropertyPxWidth(mContext);

        TextView tv_bill_date = holder.getView(R.id.tv_bill_date);
        TextView tv_sample_type = holder.getView(R.id.tv_sample_type);
        TextView tv_layer_name = holder.getView(R.id.tv_layer_name);
        TextView tv_split_type_name = holder.getView(R.id.tv_split_type_name);
        TextView tv_joint_type_name = holder.getView(R.id.tv_joint_type_name);
        TextView tv_joint_width_name = holder.getView(R.id.tv_joint_width_name);
        TextView tv_joint_color_name = holder.getView(R.id.tv_joint_color_name);
        TextView tv_angle_require_name = holder.getView(R.id.tv_angle_require_name);
        TextView tv_xianchang_pic = holder.getView(R.id.tv_xianchang_pic);
        ImageView iv_pic_1 = holder.getView(R.id.iv_pic_1);
        ImageView iv_pic_2 = holder.getView(R.id.iv_pic_2);
        ImageView iv_pic_3 = holder.getView(R.id.iv_pic_3);
        LinearLayout ll_pic = holder.getView(R.id.ll_pic);

        // The picture strip's height is set to 30% of the screen width in pixels; a 1080 px wide
        // screen gives 324 px, and the int cast drops any fraction.
        ll_pic.getLayoutParams().height = (int)(screenWidth * 0.30);

        tv_bill_date.setText(itemData.getBillDate());
        tv_sample_type.setText(itemData.getSampleType());
        tv_layer_name.setText(itemData.getLayerName());
        tv_split_type_name.setText(itemData.getSplitTypeName());
        tv_joint_type_name.setText(itemData.getJointTypeName());
        tv_joint_width_name.setText(itemData.getJointWidthName());
        tv_joint_color_name.setText(itemData.getJointColorName());
        tv_angle_require_name.setText(itemData.getAngleRequireName());

        // With four or more images only the first three are kept and the link to the full gallery
        // is shown; with zero to three images all are kept and the link is hidden. For example,
        // five images give three thumbnails plus the link, while exactly three give three
        // thumbnails and no link.
        if (itemData.getSimpleImageList().size() > 3){
            ll_pic.setVisibility(View.VISIBLE);
            tv_xianchang_pic.setVisibility(View.VISIBLE);
            simpleImageBeanList.add(itemData.getSimpleImageList().get(0));
            simpleImageBeanList.add(itemData.getSimpleImageList().get(1));
            simpleImageBeanList.add(itemData.getSimpleImageList().get(2));
        }else {
            tv_xianchang_pic.setVisibility(View.GONE);
            // The strip is made visible in both branches because a recycled row may have hidden
            // it; the zero-image case below hides it again.
            ll_pic.setVisibility(View.VISIBLE);
            simpleImageBeanList.addAll(itemData.getSimpleImageList());
        }


        // Center-crops each thumbnail, shows no_img on a failed load, and caches both the original
        // and the cropped result on disk.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.drawable.no_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // Each thumbnail URL is ApiManager.IMAGE_HEAD plus the thumb path with backslashes turned
        // into forward slashes. Unused slots are set INVISIBLE rather than GONE, so they keep
        // their space in the strip.
        if(simpleImageBeanList.size() == 1){
            Glide.with(context).load(ApiManager.IMAGE_HEAD + simpleImageBeanList.get(0).getThumbUploadPath().replaceAll("\\\\","/")).apply(options).into(iv_pic_1);
            iv_pic_1.setVisibility(View.VISIBLE);
            iv_pic_2.setVisibility(View.INVISIBLE);
            iv_pic_3.setVisibility(View.INVISIBLE);
        }else if (simpleImageBeanList.size() == 2){
            Glide.with(context).load(ApiManager.IMAGE_HEAD + simpleImageBeanList.get(0).getThumbUploadPath().replaceAll("\\\\","/")).apply(options).into(iv_pic_1);
            Glide.with(context).load(ApiManager.IMAGE_HEAD + simpleImageBeanList.get(1).getThumbUploadPath().replaceAll("\\\\","/")).apply(options).into(iv_pic_2);
            iv_pic_1.setVisibility(View.VISIBLE);
            iv_pic_2.setVisibility(View.VISIBLE);
            iv_pic_3.setVisibility(View.INVISIBLE);
        }else if (simpleImageBeanList.size() == 3){
            Glide.with(context).load(ApiManager.IMAGE_HEAD + simpleImageBeanList.get(0).getThumbUploadPath().replaceAll("\\\\","/")).apply(options).into(iv_pic_1);
            Glide.with(context).load(ApiManager.IMAGE_HEAD + simpleImageBeanList.get(1).getThumbUploadPath().replaceAll("\\\\","/")).apply(options).into(iv_pic_2);
            Glide.with(context).load(ApiManager.IMAGE_HEAD + simpleImageBeanList.get(2).getThumbUploadPath().replaceAll("\\\\","/")).apply(options).into(iv_pic_3);
            iv_pic_1.setVisibility(View.VISIBLE);
            iv_pic_2.setVisibility(View.VISIBLE);
            iv_pic_3.setVisibility(View.VISIBLE);
        }else {
            // Only reached when the record has no images, since the preview list holds at most
            // three entries at this point.
            ll_pic.setVisibility(View.GONE);
        }

        // The three thumbnail listeners differ only in the start index and in the view used for
        // the opening transition: slot 1 opens at index 0, slot 2 at index 1 and slot 3 at index 2
        // of the same full-size list. Listeners are also set on INVISIBLE slots, but Android
        // delivers no taps to invisible views.
        iv_pic_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sourceImageList = new ArrayList<>();
                for(int i=0;i<simpleImageBeanList.size();i++){
                    sourceImageList.add(ApiManager.IMAGE_HEAD+simpleImageBeanList.get(i).getPicUploadPath().replaceAll("\\\\","/"));
                }
                MNImageBrowser.with(context)
                        .setCurrentPosition(0)
                        .setImageEngine(new GlideImageEngine())
                        .setImageList(sourceImageList)
                        .setTransformType(transformType)
                        .setIndicatorType(indicatorType)
                        .show(iv_pic_1);
            }
        });

        iv_pic_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sourceImageList = new ArrayList<>();
                for(int i=0;i<simpleImageBeanList.size();i++){
                    sourceImageList.add(ApiManager.IMAGE_HEAD+simpleImageBeanList.get(i).getPicUploadPath().replaceAll("\\\\","/"));
                }
                MNImageBrowser.with(context)
                        .setCurrentPosition(1)
                        .setImageEngine(new GlideImageEngine())
                        .setImageList(sourceImageList)
                        .setTransformType(transformType)
                        .setIndicatorType(indicatorType)
                        .show(iv_pic_2);
            }
        });

        iv_pic_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sourceImageList = new ArrayList<>();
                for(int i=0;i<simpleImageBeanList.size();i++){
                    sourceImageList.add(ApiManager.IMAGE_HEAD+simpleImageBeanList.get(i).getPicUploadPath().replaceAll("\\\\","/"));
                }
                MNImageBrowser.with(context)
                        .setCurrentPosition(2)
                        .setImageEngine(new GlideImageEngine())
                        .setImageList(sourceImageList)
                        .setTransformType(transformType)
                        .setIndicatorType(indicatorType)
                        .show(iv_pic_3);
            }
        });

        // The gallery screen receives the record's full image list, not the three-item preview, as
        // a Serializable extra under the key "simpleImageBeanListIn"; the receiving screen has to
        // read that same key.
        tv_xianchang_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,XianChangYangBanPicActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("simpleImageBeanListIn",(Serializable)itemData.getSimpleImageList());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
