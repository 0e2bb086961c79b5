/*
 * Shows ReportSimpleImage thumbnails through a BaseAdapter, one image per cell. Each cell loads
 * its thumbnail with Glide from a URL built on ApiManager.IMAGE_HEAD2. Tapping a cell opens
 * MNImageBrowser over the full-size pictures of the whole list, starting at the tapped position.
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
import com.tordabex.helper.mvp.bean.ReportSimpleImage;
import com.tordabex.helper.util.GlideImageEngine;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;
import java.util.List;

public class LogPictureAdapter extends BaseAdapter {
    private Context context;
    private List<ReportSimpleImage> reportSimpleImageList  = new ArrayList<>();
    /**
     * Rebuilt on every tap so it matches the list as it is at that moment; it holds full-size
     * picture URLs, not thumbnail URLs.
     */
    private ArrayList<String> sourceImageList;
    private ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;
    private ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;

    public LogPictureAdapter(List<ReportSimpleImage> reportSimpleImageList, Context context) {
        this.context = context;
        this.reportSimpleImageList = reportSimpleImageList;
    }

    @Override
    public int getCount() {
        return reportSimpleImageList.size();
    }

    @Override
    public Object getItem(int position) {
        return reportSimpleImageList.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // Recycled views reuse the ImageView cached in their tag; new views inflate the layout and
        // cache it there.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.layout_project_item, null);
            viewHolder.image = view.findViewById(R.id.iv_image);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        ReportSimpleImage item = reportSimpleImageList.get(i);
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.drawable.no_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Thumbnail URL: IMAGE_HEAD2 plus the thumb path with backslashes turned into forward
        // slashes.
        Glide.with(context).load(ApiManager.IMAGE_HEAD2+item.getThumbUploadPath().replaceAll("\\\\","/")).apply(options).into(viewHolder.image);
        // The anonymous listener needs an effectively final reference, and viewHolder is assigned
        // in two places, so it is copied here.
        final ViewHolder finalViewHolder = viewHolder;
        viewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loop declares its own i, which hides the tapped position only inside the
                // loop. setCurrentPosition(i) afterwards reads the final parameter again, so
                // tapping the third cell opens the browser at index 2 of the full list.
                sourceImageList = new ArrayList<>();
                for(int i=0;i<reportSimpleImageList.size();i++){
                    sourceImageList.add(ApiManager.IMAGE_HEAD2+reportSimpleImageList.get(i).getPicUploadPath().replaceAll("\\\\","/"));
                }
                MNImageBrowser.with(context)
                        .setCurrentPosition(i)
                        .setImageEngine(new GlideImageEngine())
                        .setImageList(sourceImageList)
                        .setTransformType(transformType)
                        .setIndicatorType(indicatorType)
                        .show(finalViewHolder.image);
            }
        });
        return view;
    }

    class ViewHolder {
        public ImageView image;
    }
}
