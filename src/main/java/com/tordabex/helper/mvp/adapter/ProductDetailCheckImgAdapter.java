/*
 * Feeds an AdapterView with inspection images. Each cell shows a centre-cropped thumbnail, and
 * tapping one opens MNImageBrowser over the full-size images of the whole list, starting at the
 * tapped index. Thumbnails use each bean's thumbnail path and the browser uses its file path, both
 * prefixed with ApiManager.IMAGE_HEAD after backslashes become forward slashes. Cells reuse their
 * views through the ViewHolder tag, and every bind attaches a new click listener that carries the
 * current position.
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
import com.tordabex.helper.mvp.bean.InspectionImageBean;
import com.tordabex.helper.util.GlideImageEngine;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailCheckImgAdapter extends BaseAdapter {
    private Context context;
    private List<InspectionImageBean> dockImage7BeanList = new ArrayList<>();
    /**
     * Full-size URLs for the browser. The list is rebuilt from the whole data list on each tap and
     * stays null until the first tap.
     */
    private ArrayList<String> sourceImageList;

    //ImageBrowser
    private ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;
    /**
     * Number-style page indicator, passed to the browser along with the default page transform
     * above.
     */
    private ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;

    public ProductDetailCheckImgAdapter(List<InspectionImageBean> projectlist, Context context) {
        this.context = context;
        // Keeps the caller's list reference, so the count and the items follow changes the caller
        // makes to that list.
        this.dockImage7BeanList = projectlist;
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
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup v) {
        ViewHolder holder = null;
        // On first use a cell inflates the layout and stores its ViewHolder as the view tag. A
        // recycled cell fetches the holder back from that tag instead of searching the view tree
        // again.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_project_item, null);
            holder.image = convertView.findViewById(R.id.iv_image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        InspectionImageBean getInspectionImageBean = dockImage7BeanList.get(position);
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .error(R.drawable.no_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(ApiManager.IMAGE_HEAD + getInspectionImageBean.getThumbUploadPath().replaceAll("\\\\", "/"))
                .apply(requestOptions)
                .into(holder.image);

        // A final local copy lets the anonymous listener reach the image view.
        final ViewHolder finalHolder = holder;
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sourceImageList = new ArrayList<String>();
                // Built in list order, so index position in sourceImageList is the tapped cell's
                // full-size image.
                for (int i = 0; i < dockImage7BeanList.size(); i++) {
                    sourceImageList.add(ApiManager.IMAGE_HEAD + dockImage7BeanList.get(i).getFileUploadPath().replaceAll("\\\\", "/"));
                }
                MNImageBrowser.with(context)
                        .setCurrentPosition(position)
                        .setImageEngine(new GlideImageEngine())
                        .setImageList(sourceImageList)
                        .setTransformType(transformType)
                        .setIndicatorType(indicatorType)
                        .show(finalHolder.image);
            }
        });
        return convertView;
    }


    class ViewHolder {
        public ImageView image;
    }
}
