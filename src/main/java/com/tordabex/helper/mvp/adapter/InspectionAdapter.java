/*
 * Feeds an AdapterView with ThumbFileBean images and opens a swipeable image browser on tap.
 * getView reuses rows through a ViewHolder stored as the tag and loads each upload path with Glide
 * after converting backslashes to forward slashes. The click handler builds full-size URLs for
 * every entry through ImageUtil.fullSizePath and opens MNImageBrowser at the tapped position.
 */
package com.tordabex.helper.mvp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.util.ImageUtil;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.bean.ThumbFileBean;
import com.tordabex.helper.util.GlideImageEngine;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;
import java.util.List;

public class InspectionAdapter extends BaseAdapter {

    private Context context;
    /**
     * The constructor replaces this with the list it is given and keeps that list object rather
     * than a copy.
     */
    private List<ThumbFileBean> thumbFileBeanList = new ArrayList<>();
    private ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;
    private ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;


    private ArrayList<String> sourceImageList;


    public InspectionAdapter(List<ThumbFileBean> thumbFileBeanList, Context context) {
        this.context = context;
        this.thumbFileBeanList = thumbFileBeanList;
    }

    @Override
    public int getCount() {
        // There is no null check here, so the constructor's list must not be null.
        return thumbFileBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return thumbFileBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // The layout is inflated with a null parent, so the root's layout parameters from the
            // XML are not applied against the container.
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_project_item,null);
            viewHolder.image = (ImageView)convertView.findViewById(R.id.iv_image);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }

        ThumbFileBean bean = thumbFileBeanList.get(position);

        RequestOptions option = new RequestOptions()
                .centerCrop()
                .error(R.drawable.no_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // The regex "\\\\" matches a single backslash, so "upload\img\a.jpg" loads as IMAGE_HEAD +
        // "upload/img/a.jpg". getUploadPath() must not return null.
        String fullPath = ApiManager.IMAGE_HEAD + bean.getUploadPath().replaceAll("\\\\","/");

        Glide.with(context)
                .load(fullPath)
                .apply(option)
                .into(viewHolder.image);

        // This final copy lets the anonymous listener pass the tapped ImageView to show().
        final ViewHolder finalViewHolder = viewHolder;
        viewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilt on each tap so it reflects the list at that moment. For example,
                // "a\b_min.jpg" becomes "a/b.jpg"; only the "_min" suffix at the end of the file
                // name, before any extension, is removed.
                sourceImageList = new ArrayList<>();
                // Indexes match list positions, so setCurrentPosition(position) opens the browser
                // on the tapped image.
                for (int i = 0; i < thumbFileBeanList.size(); i++) {
                    // full-size image: thumbnail path without the "_min" suffix
                    sourceImageList.add(ApiManager.IMAGE_HEAD + ImageUtil.fullSizePath(thumbFileBeanList.get(i).getUploadPath()));
                }
                // Transform and indicator types come from the fields above, and a GlideImageEngine
                // is handed to the browser to load the images.
                MNImageBrowser.with(context)
                        //当前位置
                        .setCurrentPosition(position)
                        //图片加载引擎
                        .setImageEngine(new GlideImageEngine())
                        //图片集合
                        .setImageList(sourceImageList)
                        //转换效果
                        .setTransformType(transformType)
                        //指示器效果
                        .setIndicatorType(indicatorType)
                        .show(finalViewHolder.image);
            }
        });

        return convertView;
    }

    class ViewHolder {

        public ImageView image;
    }
}
