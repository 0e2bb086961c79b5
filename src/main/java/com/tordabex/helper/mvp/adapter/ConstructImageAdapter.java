/*
 * Feeds an AdapterView with one thumbnail per ConstructFileListBean, reusing row views through a
 * tag-stored holder. Thumbnails load with Glide from ApiManager.IMAGE_HEAD3 plus the file path
 * with backslashes turned into slashes. A tap rebuilds the list of full-size URLs through
 * ImageUtil.fullSizePath, then opens MNImageBrowser at the tapped index, animating from the tapped
 * view. The list is the caller's own object, so later changes to it are what getCount and getView
 * read.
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
import com.tordabex.helper.mvp.bean.ConstructFileListBean;
import com.tordabex.helper.util.GlideImageEngine;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;
import java.util.List;

public class ConstructImageAdapter extends BaseAdapter {

    private Context context;
    /**
     * The empty initializer is replaced by the constructor argument, so this field refers to the
     * caller's list itself.
     */
    private List<ConstructFileListBean> constructImageBeanList = new ArrayList<>();
    /**
     * Only written inside the click handler; each tap replaces it with a new list.
     */
    private ArrayList<String> sourceImageList;
    private ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;
    private ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;

    public ConstructImageAdapter(List<ConstructFileListBean> imageBeanList,Context context) {
        this.context = context;
        this.constructImageBeanList = imageBeanList;

    }

    @Override
    public int getCount() {
        return constructImageBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return constructImageBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow order, not items.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The row is inflated and its holder stored in the view tag only for a new view; a reused
        // view reads the holder back instead of searching again.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.layout_project_item, null);
            holder.image = (ImageView) convertView.findViewById(R.id.iv_image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ConstructFileListBean constructImageBean = constructImageBeanList.get(position);

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.drawable.no_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Uses the adapter's context; a reused ImageView gets this load in place of the one
        // started for its previous position.
        Glide.with(context)
                .load(ApiManager.IMAGE_HEAD3 + constructImageBean.getFilePath().replaceAll("\\\\", "/"))
                .apply(options)
                .into(holder.image);
        // holder is assigned twice above, so a final copy is needed for the anonymous listener to
        // capture it.
        final ViewHolder finalViewHolder = holder;
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加原图链接，加了_min为缩略图,查看大图的时候去除
                sourceImageList = new ArrayList<>();
                // Rebuilt on every click from the current list, so index i matches position and
                // the browser opens on the tapped image. Only the "_min" suffix goes, e.g.
                // "a_min.jpg" becomes "a.jpg".
                for (int i = 0; i < constructImageBeanList.size(); i++) {

                    sourceImageList.add(ApiManager.IMAGE_HEAD3+ImageUtil.fullSizePath(constructImageBeanList.get(i).getFilePath()));
                }

                // Opens on the tapped image because index i of sourceImageList was built from
                // index i of the data.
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
     * Caches the row's only ImageView between reuses.
     */
    class ViewHolder {
        public ImageView image;
    }

}
