/*
 * Feeds a grid view with one image cell per entry in a list of HomeDetailBean.VillaDTO.FileListDTO
 * items. Each cell loads its entry's thumbnail through Glide. Tapping a cell builds full-picture
 * URLs for every entry and opens MNImageBrowser at the tapped position. Both kinds of URL are
 * formed by prefixing ApiManager.IMAGE_HEAD to the stored path after turning backslashes into
 * forward slashes.
 */
package com.tordabex.helper.mvp.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.R;
import com.tordabex.helper.util.GlideImageEngine;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;
import java.util.List;

public class SimpleImageGridAdapter extends BaseAdapter {
    private Context context;
    private List<HomeDetailBean.VillaDTO.FileListDTO> simpleImageBeanList = new ArrayList<>();
    /**
     * Rebuilt on every tap, so it holds the URLs from the most recent click only.
     */
    private ArrayList<String> sourceImageList;//图片加载地址
    private ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;//参考 ImageBrowserConfig 源码里面的类型
    private ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;//参考 ImageBrowserConfig 源码里面的类型
    /**
     * The caller's list replaces the empty default and is used by reference. getCount, getItem and
     * getView all read it, so a null list throws on the first getCount.
     */
    public SimpleImageGridAdapter(List<HomeDetailBean.VillaDTO.FileListDTO> simpleImageBeanList, Context context) {
        this.context = context;
        this.simpleImageBeanList = simpleImageBeanList;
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
        // The position doubles as the item id, so ids shift if the list is reordered.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final SimpleImageGridAdapter.ViewHolder viewHolder;
        // Recycled cells arrive with their ViewHolder in the tag. Only a new cell inflates the
        // layout and looks up the ImageView.
        if (view == null) {
            viewHolder = new SimpleImageGridAdapter.ViewHolder();
            // Inflated with a null parent, so the parent does not apply layout parameters from the
            // item layout's root.
            view = LayoutInflater.from(context).inflate(R.layout.layout_project_item, null);
            viewHolder.image = view.findViewById(R.id.iv_image);
            view.setTag(viewHolder);
        } else {
            viewHolder = (SimpleImageGridAdapter.ViewHolder) view.getTag();
        }
        HomeDetailBean.VillaDTO.FileListDTO simpleImageBean = simpleImageBeanList.get(position);


        // Center-crops to the cell, shows no_img when loading fails, and caches both the original
        // and the resized data on disk.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.drawable.no_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL);//缓存全尺寸

        // replaceAll takes a regex, and the four-backslash literal is the pattern for one
        // backslash. For example, a stored path dir\img.jpg becomes dir/img.jpg before the prefix
        // is added. A null thumbnail path throws here.
        Glide.with(context)
                .load(ApiManager.IMAGE_HEAD + simpleImageBean.getThumbUploadPath().replaceAll("\\\\", "/"))
                .apply(options)
                .into(viewHolder.image);


        // A new listener is set on each bind, replacing the one from the cell's previous position.
        // This keeps the captured position matched to the current entry.
        viewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Built from every entry in list order, not just the tapped one, so index i lines
                // up with the adapter position. This lets the browser open at the tapped picture
                // and page through the rest.
                sourceImageList = new ArrayList<>();
                for (int i = 0; i < simpleImageBeanList.size(); i++) {
                    sourceImageList.add(ApiManager.IMAGE_HEAD + simpleImageBeanList.get(i).getPicUploadPath().replaceAll("\\\\", "/"));
                }
                // Opens at the tapped position, using the transition and numeric indicator from
                // the fields above and loading through GlideImageEngine.
                MNImageBrowser.with(context)
                        //当前位置
                        .setCurrentPosition(position)
                        //图片加载引擎
                        .setImageEngine(new GlideImageEngine())
                        //图片数据源List
                        .setImageList(sourceImageList)
                        //转场动画
                        .setTransformType(transformType)
                        //指示器样式
                        .setIndicatorType(indicatorType)
                        .show(viewHolder.image);
            }
        });
        return view;
    }

    /**
     * Caches the one ImageView per cell so recycled views skip findViewById.
     */
    class ViewHolder {
        public ImageView image;
    }
}
