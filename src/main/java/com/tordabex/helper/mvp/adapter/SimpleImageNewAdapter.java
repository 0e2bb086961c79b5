/*
 * Gives the same thumbnail-grid behaviour as the other simple image adapter, but for site-service
 * image beans. A ViewHolder stored in each row's tag avoids repeated findViewById, and Glide fills
 * the thumbnail from the thumb path. A tap converts every bean's full picture path into a URL list
 * and hands it to MNImageBrowser, which opens at the tapped index.
 */
package com.tordabex.helper.mvp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.bean.SiteServiceNewDataSimpleImageBean;
import com.tordabex.helper.util.GlideImageEngine;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;
import java.util.List;

public class SimpleImageNewAdapter extends BaseAdapter {
    /**
     * Replaced with a new list on each tap and read only by the browser.
     */
    private ArrayList<String> sourceImageList;
    private List<SiteServiceNewDataSimpleImageBean> simpleImageBeanList = new ArrayList<>();
    private Context context;
    private ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;
    private ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;


    public SimpleImageNewAdapter(List<SiteServiceNewDataSimpleImageBean> simpleImageBeanList, Context context) {
        this.context = context;
        // Holds a reference to the caller's list; a null list would make getCount throw.
        this.simpleImageBeanList = simpleImageBeanList;
    }

    class ViewHolder {
        public ImageView image;
    }

    @Override
    public int getCount() {
        return simpleImageBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return simpleImageBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Position doubles as the id, so ids shift when items are inserted or removed.
        return i;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // New rows get a holder here; the else branch picks up the one stored by an earlier
        // inflate.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_project_item, null);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.iv_image);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final SiteServiceNewDataSimpleImageBean bean = simpleImageBeanList.get(position);
        // No placeholder is set, and a failed load shows no_img.
        RequestOptions options = new RequestOptions().centerCrop()
                .error(R.drawable.no_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(ApiManager.IMAGE_HEAD + bean.getThumbUploadPath().replaceAll("\\\\", "/"))
                .apply(options).into(viewHolder.image);
        // The listener below captures this copy, because the non-final viewHolder local cannot be
        // captured.
        final ViewHolder finalViewHolder = viewHolder;

        viewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built at click time rather than bind time, so it reflects the list as it is when
                // tapped; backslashes become slashes, so x\y.png turns into x/y.png.
                sourceImageList = new ArrayList<>();
                for (int i = 0; i < simpleImageBeanList.size(); i++) {
                    sourceImageList.add(ApiManager.IMAGE_HEAD + simpleImageBeanList.get(i).getPicUploadPath().replaceAll("\\\\", "/"));
                }
                // The tapped thumbnail view goes to show, and position is the index captured when
                // this row was last bound.
                MNImageBrowser.with(context)
                        // 当前位置
                        .setCurrentPosition(position)
                        // 图片加载引擎
                        .setImageEngine(new GlideImageEngine())
                        // 图片集合
                        .setImageList(sourceImageList)
                        // 指示器样式
                        .setTransformType(transformType)
                        .setIndicatorType(indicatorType)
                        // 显示
                        .show(finalViewHolder.image);
            }
        });

        return convertView;
    }


}
