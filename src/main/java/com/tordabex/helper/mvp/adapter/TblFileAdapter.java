/*
 * Shows a list of TblFileBean files as image thumbnails in cells reused through a ViewHolder tag.
 * Each cell loads the bean's upload path under ApiManager.IMAGE_HEAD, with backslashes turned into
 * forward slashes. Tapping a cell maps every bean's path through ImageUtil.fullSizePath into a URL
 * list and opens MNImageBrowser at the tapped position, starting from that cell's ImageView.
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
import com.tordabex.helper.mvp.bean.TblFileBean;
import com.tordabex.helper.util.GlideImageEngine;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;
import java.util.List;

public class TblFileAdapter extends BaseAdapter {
    /**
     * The constructor replaces this with the caller's list, which is read directly, so edits made
     * to it appear after notifyDataSetChanged.
     */
    private List<TblFileBean> beanList = new ArrayList<>();
    private Context context;

    /**
     * Overwritten on every click with a fresh list built from all beans.
     */
    private ArrayList<String> sourceImageList;

    /**
     * These browser settings are fixed: the default page transition and a numeric page indicator.
     */
    private ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;
    private ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;

    public TblFileAdapter(List<TblFileBean> beanList, Context context) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public int getCount() {
        return beanList.size();
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are only positions and do not stay with an item when the data is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Inflation and the findViewById lookup happen only for a new cell. Recycled cells reuse
        // the ViewHolder kept in their tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.layout_project_item, null);

            holder.image = (ImageView) convertView
                    .findViewById(R.id.iv_image);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TblFileBean bean = beanList.get(position);
        RequestOptions requestOptions = new RequestOptions().centerCrop().error(R.drawable.no_img).diskCacheStrategy(DiskCacheStrategy.ALL);
        // The same upload path feeds both the cell and the browser. Here it is only
        // slash-converted, e.g. files\a.jpg becomes IMAGE_HEAD + files/a.jpg. A failed load shows
        // no_img.
        Glide.with(context).load(ApiManager.IMAGE_HEAD + bean.getUploadPath().replaceAll("\\\\", "/")).apply(requestOptions).into(holder.image);
        // The listener is rebound on every bind, so a recycled cell captures its current position
        // for setCurrentPosition.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sourceImageList = new ArrayList<>();
                for (int i = 0; i < beanList.size(); i++) {
                    // the browser shows the paths without the "_min" suffix
                    sourceImageList.add(ApiManager.IMAGE_HEAD + ImageUtil.fullSizePath(beanList.get(i).getUploadPath()));
                }
                // The URL list keeps adapter order, so the tapped position is also the browser's
                // starting page. The tapped ImageView is passed to show() as the view the browser
                // opens from.
                MNImageBrowser.with(context)
                        .setCurrentPosition(position)
                        .setImageEngine(new GlideImageEngine())
                        .setImageList(sourceImageList)
                        .setTransformType(transformType)
                        .setIndicatorType(indicatorType)
                        .show(holder.image);
            }
        });

        return convertView;
    }

    class ViewHolder {
        public ImageView image;
    }


}
