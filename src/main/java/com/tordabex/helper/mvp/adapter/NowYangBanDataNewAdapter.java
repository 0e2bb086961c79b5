/*
 * Binds each site-sample record to one list row. The first entry of the record's item list fills
 * the text fields and two thumbnails. Up to three of its simple images fill a strip of thumbnails.
 * Rows with more than three images also show a text view that passes the whole image list to
 * XianChangYangBanPicNewActivity. Tapping a thumbnail rebuilds the shared sourceImageList from the
 * full-size paths of the strip's images and opens MNImageBrowser at that thumbnail's index. Every
 * image path gets ApiManager.IMAGE_HEAD prepended after its backslashes are turned into forward
 * slashes.
 */
package com.tordabex.helper.mvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.activity.XianChangYangBanPicNewActivity;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.base.SuperViewHolder;
import com.tordabex.helper.mvp.bean.SiteServiceNewDataBean;
import com.tordabex.helper.mvp.bean.SiteServiceNewDataItemBean;
import com.tordabex.helper.mvp.bean.SiteServiceNewDataSimpleImageBean;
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

public class NowYangBanDataNewAdapter extends ListBaseAdapter<SiteServiceNewDataBean> {

    /**
     * Kept alongside the base class's mContext. Glide loads, the image browser and the activity
     * launch use this field, while the screen width is read through mContext.
     */
    private Context context;
    /**
     * Shared by all rows and rebuilt on every thumbnail tap, so it only ever holds the list built
     * for the most recent tap.
     */
    private ArrayList<String> sourceImageList;
    /**
     * Passed unchanged, together with indicatorType, to every image browser this adapter opens.
     */
    private ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;
    //指示器的样式
    private ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;

    public NowYangBanDataNewAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_now_yangban_new;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // simpleImageBeanList is local to this bind and captured by the thumbnail listeners below,
        // so each row's taps browse that row's own images.
        SiteServiceNewDataBean item =  mDataList.get(position);
        List<SiteServiceNewDataSimpleImageBean> simpleImageBeanList=new ArrayList<>();
        int androiodScreenPropertyPxWidth = ToolsUtil.getAndroiodScreenPropertyPxWidth(mContext);

        TextView tv_bill_date_new=holder.getView(R.id.tv_bill_date_new);
        TextView tv_site_service_new_sample_type=holder.getView(R.id.tv_site_service_new_sample_type);
        TextView tv_color_Type=holder.getView(R.id.tv_color_Type);
        TextView tv_color_Type_name=holder.getView(R.id.tv_color_Type_name);

        TextView tv_item_size=holder.getView(R.id.tv_item_size);
        TextView tv_site_layer_name=holder.getView(R.id.tv_site_layer_name);
        TextView tv_site_split_type_name=holder.getView(R.id.tv_site_split_type_name);
        TextView tv_site_joint_type_name=holder.getView(R.id.tv_site_joint_type_name);
        TextView tv_site_joint_width_name=holder.getView(R.id.tv_site_joint_width_name);
        TextView tv_site_joint_color_name=holder.getView(R.id.tv_site_joint_color_name);
        TextView tv_site_angle_require_name=holder.getView(R.id.tv_site_angle_require_name);
        TextView tv_xianchang_pic_new=holder.getView(R.id.tv_xianchang_pic_new);


        ImageView iv_sample_upload_path=holder.getView(R.id.iv_sample_upload_path);
        ImageView iv_effect_thumb_id=holder.getView(R.id.iv_effect_thumb_id);
        ImageView iv_pic_1=holder.getView(R.id.iv_pic_1);
        ImageView iv_pic_2=holder.getView(R.id.iv_pic_2);
        ImageView iv_pic_3=holder.getView(R.id.iv_pic_3);
        LinearLayout ll_pic=(LinearLayout)holder.getView(R.id.ll_pic);
        ViewGroup.LayoutParams layoutParams = ll_pic.getLayoutParams();
        // The strip height is 30% of the screen width in pixels, truncated by the cast; for
        // example, a 1080 px wide screen gives 324 px.
        layoutParams.height = (int) (androiodScreenPropertyPxWidth*0.30);



        tv_bill_date_new.setText(item.getBillDate());
        // This field and all the ones below read entry 0 of the item list, so each record needs at
        // least one item; an empty list throws IndexOutOfBoundsException here.
        tv_site_service_new_sample_type.setText(item.getItemList().get(0).getItemColor());
        tv_color_Type.setText(item.getItemList().get(0).getSampleTypeName());
        tv_color_Type_name.setText(item.getItemList().get(0).getColorTypeName());

        tv_item_size.setText(item.getItemList().get(0).getItemSize()+"m²");

        // Each attribute is shown after its fixed label prefix; a null name is concatenated as the
        // text "null".
        tv_site_layer_name.setText("分层："+item.getItemList().get(0).getLayerName());
        tv_site_split_type_name.setText("分格："+item.getItemList().get(0).getSplitTypeName());
        tv_site_joint_type_name.setText("勾缝："+item.getItemList().get(0).getJointTypeName());

        tv_site_joint_width_name.setText("缝宽："+item.getItemList().get(0).getJointWidthName());
        tv_site_joint_color_name.setText("缝色："+item.getItemList().get(0).getJointColorName());
        tv_site_angle_require_name.setText("阳角："+item.getItemList().get(0).getAngleRequireName());

         //现场样板大于三张图片的时候
        if (item.getSimpleImageList().size()>3){
            // With more than three images, only indexes 0 to 2 go into the strip and the link to
            // the full list is shown; for example, five images give three thumbnails plus the
            // link. Otherwise all 0 to 3 images are copied and the link is hidden.
            ll_pic.setVisibility(View.VISIBLE);
            tv_xianchang_pic_new.setVisibility(View.VISIBLE);
            simpleImageBeanList.add(item.getSimpleImageList().get(0));
            simpleImageBeanList.add(item.getSimpleImageList().get(1));
            simpleImageBeanList.add(item.getSimpleImageList().get(2));
        }else {
            tv_xianchang_pic_new.setVisibility(View.GONE);
            ll_pic.setVisibility(View.VISIBLE);
            simpleImageBeanList.addAll(item.getSimpleImageList());

        }

        // centerCrop fills the view, a failed load shows no_img, and DiskCacheStrategy.ALL caches
        // both the source and the transformed image.
        RequestOptions options = new RequestOptions().centerCrop().error(R.drawable.no_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The regex "\\\\" matches one backslash, so a stored path such as a\b\c.jpg is loaded as
        // IMAGE_HEAD + a/b/c.jpg.
        Glide.with(context).load(ApiManager.IMAGE_HEAD+item.getItemList().get(0).getSampleThumbUploadPath().replaceAll("\\\\", "/")).apply(options)
                .into(iv_sample_upload_path);
        Glide.with(context).load(ApiManager.IMAGE_HEAD+item.getItemList().get(0).getEffectThumbUploadPath().replaceAll("\\\\", "/")).apply(options)
                .into(iv_effect_thumb_id);
        // The list size decides how many of the three slots get an image. Unused slots become
        // INVISIBLE rather than GONE, so they still take up their space in the layout.
        if (simpleImageBeanList.size()==1){
            RequestOptions options2 = new RequestOptions().centerCrop().error(R.drawable.no_img)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context).load(ApiManager.IMAGE_HEAD+simpleImageBeanList.get(0).getThumbUploadPath().replaceAll("\\\\", "/")).apply(options2)
                    .into(iv_pic_1);
            iv_pic_1.setVisibility(View.VISIBLE);
            iv_pic_2.setVisibility(View.INVISIBLE);
            iv_pic_3.setVisibility(View.INVISIBLE);

        }else if (simpleImageBeanList.size()==2){
            RequestOptions options2 = new RequestOptions().centerCrop().error(R.drawable.no_img)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context).load(ApiManager.IMAGE_HEAD+simpleImageBeanList.get(0).getThumbUploadPath().replaceAll("\\\\", "/")).apply(options2)
                    .into(iv_pic_1);
            Glide.with(context).load(ApiManager.IMAGE_HEAD+simpleImageBeanList.get(1).getThumbUploadPath().replaceAll("\\\\", "/")).apply(options2)
                    .into(iv_pic_2);
            iv_pic_1.setVisibility(View.VISIBLE);
            iv_pic_2.setVisibility(View.VISIBLE);
            iv_pic_3.setVisibility(View.INVISIBLE);
        }else if (simpleImageBeanList.size()==3){
            RequestOptions options2 = new RequestOptions().centerCrop().error(R.drawable.no_img)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context).load(ApiManager.IMAGE_HEAD+simpleImageBeanList.get(0).getThumbUploadPath().replaceAll("\\\\", "/")).apply(options2)
                    .into(iv_pic_1);
            Glide.with(context).load(ApiManager.IMAGE_HEAD+simpleImageBeanList.get(1).getThumbUploadPath().replaceAll("\\\\", "/")).apply(options2)
                    .into(iv_pic_2);
            Glide.with(context).load(ApiManager.IMAGE_HEAD+simpleImageBeanList.get(2).getThumbUploadPath().replaceAll("\\\\", "/")).apply(options2)
                    .into(iv_pic_3);
            iv_pic_1.setVisibility(View.VISIBLE);
            iv_pic_2.setVisibility(View.VISIBLE);
            iv_pic_3.setVisibility(View.VISIBLE);
        }else {
            // This is reached only when the list is empty, because the copy above caps it at
            // three; the whole strip is hidden.
            ll_pic.setVisibility(View.GONE);
        }




        // Listeners are set again on every bind, replacing those of the row's previous record. The
        // browser gets full-size paths from getPicUploadPath, not the thumbnail paths, and opens
        // at index 0.
        iv_pic_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sourceImageList=new ArrayList<>();
                for (int i=0;i<simpleImageBeanList.size();i++){
                    sourceImageList.add(ApiManager.IMAGE_HEAD+simpleImageBeanList.get(i).getPicUploadPath().replaceAll("\\\\", "/"));
                }
                MNImageBrowser.with(context)//上下文
                        .setCurrentPosition(0)//当前位置
                        .setImageEngine(new GlideImageEngine())//图片加载引擎
                        .setImageList(sourceImageList)//图片数据源
                        .setTransformType(transformType)//设置图片切换效果
                        .setIndicatorType(indicatorType)//指示器效果
                        .show(iv_pic_1);//动画生成器
            }
        });
        // Same as the first thumbnail, but the browser opens at index 1.
        iv_pic_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sourceImageList=new ArrayList<>();
                for (int i=0;i<simpleImageBeanList.size();i++){
                    sourceImageList.add(ApiManager.IMAGE_HEAD+simpleImageBeanList.get(i).getPicUploadPath().replaceAll("\\\\", "/"));
                }
                MNImageBrowser.with(context)//上下文
                        .setCurrentPosition(1)//当前位置
                        .setImageEngine(new GlideImageEngine())//图片加载引擎
                        .setImageList(sourceImageList)//图片数据源
                        .setTransformType(transformType)//设置图片切换效果
                        .setIndicatorType(indicatorType)//指示器效果
                        .show(iv_pic_2);//动画生成器
            }
        });
        // Same as the first thumbnail, but the browser opens at index 2.
        iv_pic_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sourceImageList=new ArrayList<>();
                for (int i=0;i<simpleImageBeanList.size();i++){
                    sourceImageList.add(ApiManager.IMAGE_HEAD+simpleImageBeanList.get(i).getPicUploadPath().replaceAll("\\\\", "/"));
                }
                MNImageBrowser.with(context)//上下文
                        .setCurrentPosition(2)//当前位置
                        .setImageEngine(new GlideImageEngine())//图片加载引擎
                        .setImageList(sourceImageList)//图片数据源
                        .setTransformType(transformType)//设置图片切换效果
                        .setIndicatorType(indicatorType)//指示器效果
                        .show(iv_pic_3);//动画生成器
            }
        });


        // Sends the record's complete image list, not just the three shown thumbnails. The cast
        // requires the list object returned by getSimpleImageList to implement Serializable;
        // otherwise it throws ClassCastException.
        tv_xianchang_pic_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,XianChangYangBanPicNewActivity.class);
                Bundle bundle=new Bundle();
                bundle.putSerializable("siteServiceNewDataSimpleImageBeanListIn", (Serializable) item.getSimpleImageList());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

    }
    /**
     * Only delegates to the base class and adds no cleanup of its own.
     */
    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);

    }

}
