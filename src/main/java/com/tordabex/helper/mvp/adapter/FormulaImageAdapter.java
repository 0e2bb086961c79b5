/*
 * Feeds an AdapterView with FormulaImageBean thumbnails and opens a swipeable full-size browser
 * when one is tapped. getView reuses rows through a ViewHolder stored as the view tag. It loads
 * each thumbnail with Glide after turning backslashes into forward slashes, then attaches a click
 * handler. That handler builds full-picture URLs for every item and passes them, with the tapped
 * position, to MNImageBrowser.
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
import com.tordabex.helper.mvp.bean.FormulaImageBean;
import com.tordabex.helper.util.GlideImageEngine;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;
import java.util.List;

public class FormulaImageAdapter extends BaseAdapter {

    private Context context;
    /**
     * The constructor replaces this with the list it is given and keeps that same list object.
     * getCount has no null check, so the list must not be null.
     */
    private List<FormulaImageBean> dockImage7BeanList = new ArrayList<>();
    private ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;
    private ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;
    /**
     * This is rebuilt on every tap, so it holds URLs for the whole list as it is at that moment.
     */
    private ArrayList<String> sourceImageList;


    public FormulaImageAdapter(List<FormulaImageBean> dockImage7BeanList, Context context) {
        this.context = context;
        this.dockImage7BeanList = dockImage7BeanList;
    }

    @Override
    public int getCount() {
        return dockImage7BeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return dockImage7BeanList.get(position);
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

        FormulaImageBean bean = dockImage7BeanList.get(position);

        RequestOptions option = new RequestOptions()
                .centerCrop()
                .error(R.drawable.no_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // The regex "\\\\" matches one backslash, so a path like "upload\img\a.jpg" becomes
        // "upload/img/a.jpg" before it is appended to IMAGE_HEAD.
        String fullPath = ApiManager.IMAGE_HEAD + bean.getThumbUploadPath().replaceAll("\\\\","/");

        Glide.with(context)
                .load(fullPath)
                .apply(option)
                .into(viewHolder.image);

        // This final copy lets the anonymous listener pass the tapped ImageView to show().
        final ViewHolder finalViewHolder = viewHolder;
        viewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sourceImageList = new ArrayList<>();
                for (int i = 0; i < dockImage7BeanList.size(); i++) {
                    // Full pictures use getPicUploadPath instead of the thumbnail path, with the
                    // same backslash conversion. Index i matches list position, so
                    // setCurrentPosition(position) opens on the tapped image.
                    sourceImageList.add(ApiManager.IMAGE_HEAD + dockImage7BeanList.get(i).getPicUploadPath().replaceAll("\\\\","/") );
                }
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
