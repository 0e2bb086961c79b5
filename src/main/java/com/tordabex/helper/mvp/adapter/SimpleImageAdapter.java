/*
 * Feeds an AdapterView with image thumbnails and opens a full-size image browser on tap. getView
 * reuses rows through a ViewHolder kept in the view's tag, loads each bean's thumbnail path with
 * Glide, and attaches a click listener. On click, the listener builds a list of full-size URLs
 * from every bean's picture path and opens MNImageBrowser at the tapped position, so thumbnails
 * and full images share one index.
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
import com.tordabex.helper.mvp.bean.SimpleImageBean;
import com.tordabex.helper.util.GlideImageEngine;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;
import java.util.List;

public class SimpleImageAdapter extends BaseAdapter {
    /**
     * Rebuilt on every click from the current list, so it holds full-size URLs in adapter order.
     */
    private ArrayList<String> sourceImageList;
    private List<SimpleImageBean> simpleImageBeanList = new ArrayList<>();
    private Context context;
    private ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;
    private ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;


    public SimpleImageAdapter(List<SimpleImageBean> simpleImageBeanList, Context context) {
        this.context = context;
        // The caller's list is stored as is, and count and items read it directly.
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
        // The row id is just the position, so ids move when the list changes.
        return i;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // Only a fresh inflate needs a new holder; a recycled row already carries one in its tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_project_item, null);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.iv_image);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final SimpleImageBean bean = simpleImageBeanList.get(position);
        RequestOptions options = new RequestOptions().centerCrop()
                .error(R.drawable.no_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(ApiManager.IMAGE_HEAD + bean.getThumbUploadPath().replaceAll("\\\\", "/"))
                .apply(options).into(viewHolder.image);
        // This final copy lets the anonymous listener capture the holder; viewHolder itself is
        // reassigned above and cannot be captured.
        final ViewHolder finalViewHolder = viewHolder;

        viewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, beans with paths a\1.jpg and a\2.jpg yield IMAGE_HEAD + a/1.jpg and
                // IMAGE_HEAD + a/2.jpg, and tapping position 1 opens on the second.
                sourceImageList = new ArrayList<>();
                for (int i = 0; i < simpleImageBeanList.size(); i++) {
                    sourceImageList.add(ApiManager.IMAGE_HEAD + simpleImageBeanList.get(i).getPicUploadPath().replaceAll("\\\\", "/"));
                }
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
