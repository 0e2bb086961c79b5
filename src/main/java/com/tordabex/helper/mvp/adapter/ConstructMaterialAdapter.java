/*
 * Feeds an AdapterView with one thumbnail per ConstructMaterialListBean, reusing row views through
 * a holder kept in the view tag. Thumbnails load with Glide from ApiManager.IMAGE_HEAD3 plus the
 * file path with backslashes turned into slashes. A tap rebuilds the full-size URL list for every
 * item with ImageUtil.fullSizePath and opens MNImageBrowser at the tapped index, with the tapped
 * view as the start of the transition. The list passed in is kept by reference, so the adapter
 * shows what it holds when it is read.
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
import com.tordabex.helper.mvp.bean.ConstructMaterialListBean;
import com.tordabex.helper.util.GlideImageEngine;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;
import java.util.List;

public class ConstructMaterialAdapter extends BaseAdapter {

    private Context context;
    /**
     * Replaced by the constructor argument, so the field refers to the caller's list rather than
     * this empty one.
     */
    private List<ConstructMaterialListBean> constructMaterialListBeans = new ArrayList<>();
    /**
     * Only written in the click handler, which makes a new list for each tap.
     */
    private ArrayList<String> sourceImageList;
    private ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;
    private ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;

    public ConstructMaterialAdapter(List<ConstructMaterialListBean> constructMaterialListBeans,Context context) {
        this.context = context;
        this.constructMaterialListBeans = constructMaterialListBeans;

    }

    @Override
    public int getCount() {
        return constructMaterialListBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return constructMaterialListBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes when items move.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new view is inflated and tagged with its holder; a recycled view gets the holder from
        // its tag and skips the lookup.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.layout_project_item, null);
            holder.image = (ImageView) convertView.findViewById(R.id.iv_image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ConstructMaterialListBean constructMaterialBean = constructMaterialListBeans.get(position);

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.drawable.no_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // One backslash is matched by the regex, e.g. "x\y.png" becomes "x/y.png"; a reused
        // ImageView drops the load started for its previous position.
        Glide.with(context)
                .load(ApiManager.IMAGE_HEAD3 + constructMaterialBean.getFilePath().replaceAll("\\\\", "/"))
                .apply(options)
                .into(holder.image);
        // holder is assigned twice, so the anonymous listener needs this final copy.
        final ViewHolder finalViewHolder = holder;
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加原图链接，加了_min为缩略图,查看大图的时候去除
                sourceImageList = new ArrayList<>();
                // Regenerated on each click so the list matches the current data and index i
                // equals position. The "_min" suffix goes, e.g. "c_min.jpg" becomes "c.jpg".
                for (int i = 0; i < constructMaterialListBeans.size(); i++) {

                    sourceImageList.add(ApiManager.IMAGE_HEAD3+ImageUtil.fullSizePath(constructMaterialListBeans.get(i).getFilePath()));
                }

                // The browser opens on the tapped image because the URL list keeps the data's
                // order.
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
     * Holds the row's single ImageView from layout_project_item.
     */
    class ViewHolder {
        public ImageView image;
    }

}
