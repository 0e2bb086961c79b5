/*
 * Feeds an AdapterView with one thumbnail per ConstructLabourListBean, reusing row views through a
 * tag-stored holder. Each thumbnail loads with Glide from ApiManager.IMAGE_HEAD3 plus the file
 * path with backslashes replaced by slashes. A tap rebuilds the list of full-size URLs for every
 * item through ImageUtil.fullSizePath and opens MNImageBrowser at the tapped position, animating
 * from that image view. The adapter holds the caller's list itself, so count and rows follow that
 * list.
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
import com.tordabex.helper.mvp.bean.ConstructLabourListBean;
import com.tordabex.helper.util.GlideImageEngine;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;
import java.util.List;

public class ConstructLabourAdapter extends BaseAdapter {

    private Context context;
    /**
     * Overwritten by the constructor, so the adapter reads the caller's list, not a copy of it.
     */
    private List<ConstructLabourListBean> constructLabourListBeans = new ArrayList<>();
    /**
     * Set only by the click handler, which builds a new list on every tap.
     */
    private ArrayList<String> sourceImageList;
    private ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;
    private ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;

    public ConstructLabourAdapter(List<ConstructLabourListBean> constructLabourListBeans,Context context) {
        this.context = context;
        this.constructLabourListBeans = constructLabourListBeans;

    }

    @Override
    public int getCount() {
        return constructLabourListBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return constructLabourListBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id marks a place in the list, not an item.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated and its holder kept in the view tag; a recycled row reuses that
        // holder and skips findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.layout_project_item, null);
            holder.image = (ImageView) convertView.findViewById(R.id.iv_image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ConstructLabourListBean constructLabourBean = constructLabourListBeans.get(position);

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.drawable.no_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The regex matches a single backslash, e.g. "dir\p.jpg" loads as "dir/p.jpg"; loading
        // into a reused ImageView replaces the request started for its previous position.
        Glide.with(context)
                .load(ApiManager.IMAGE_HEAD3 + constructLabourBean.getFilePath().replaceAll("\\\\", "/"))
                .apply(options)
                .into(holder.image);
        // Needed because holder is reassigned above and so cannot be captured directly by the
        // anonymous listener.
        final ViewHolder finalViewHolder = holder;
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加原图链接，加了_min为缩略图,查看大图的时候去除
                sourceImageList = new ArrayList<>();
                // Built fresh per click from the whole list so entry i lines up with position.
                // The last "_min" before the extension is stripped, e.g. "b_min_min.png" becomes
                // "b_min.png".
                for (int i = 0; i < constructLabourListBeans.size(); i++) {

                    sourceImageList.add(ApiManager.IMAGE_HEAD3+ImageUtil.fullSizePath(constructLabourListBeans.get(i).getFilePath()));
                }

                // setCurrentPosition works because sourceImageList keeps the data's order, one
                // entry per item.
                MNImageBrowser.with(context)
                        .setCurrentPosition(position)
                        .setImageEngine(new GlideImageEngine())
                        .setImageList(sourceImageList)
                        .setTransformType(transformType)
                        .setIndicatorType(indicatorType)
                        .show(finalViewHolder.image); //传入当前被点击的imageView 可用于做过场动画
            }
        });
        return convertView;
    }


    /**
     * Holds the one ImageView found in layout_project_item.
     */
    class ViewHolder {
        public ImageView image;
    }

}
