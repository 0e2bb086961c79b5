/*
 * Backs an AdapterView with one thumbnail cell per DockImage2Bean, and opens a full-screen viewer
 * over the full-size pictures when a cell is tapped. getView reuses recycled cells through a
 * ViewHolder kept in the view tag and loads ApiManager.IMAGE_HEAD2 plus the thumbnail path. The
 * click listener builds the viewer list from every bean's picture path at tap time. So the cells
 * use each bean's thumbnail field and the viewer uses its picture field.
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
import com.tordabex.helper.mvp.bean.DockImage2Bean;
import com.tordabex.helper.util.GlideImageEngine;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;
import java.util.List;

public class Dock2ImageAdapter extends BaseAdapter {
    private List<DockImage2Bean> dockImage2BeanList = new ArrayList<DockImage2Bean>();
    private Context context;

    /**
     * The caller's list replaces the field's initial empty list and is read directly by every
     * method, so a null list makes getCount throw.
     */
    public Dock2ImageAdapter(List<DockImage2Bean> dockImage2BeanList, Context context) {
        this.context = context;
        this.dockImage2BeanList = dockImage2BeanList;
    }

    @Override
    public int getCount() {
        return dockImage2BeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return dockImage2BeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the position, so it follows the slot, not the bean.
        return i;
    }

    /**
     * 图片放大查看库
     */
    private ArrayList<String> sourceImageList;
    /**
     * Viewer settings shared by every tap; sourceImageList above is rebuilt from scratch on each
     * tap.
     */
    private ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;
    private ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        // A null convertView means nothing can be reused, so a cell is inflated and its ImageView
        // cached in a ViewHolder stored as the tag. A recycled cell hands that holder back through
        // getTag.
        if (null == convertView) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_project_item, null);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.iv_image);

            //设置控件tag的内容
            convertView.setTag(viewHolder);
        } else {
            // 标记一个已经存在的viewholder，并重新返回
            viewHolder = (ViewHolder) convertView.getTag();
        }

        DockImage2Bean GetDockImage2Bean = dockImage2BeanList.get(position);
        //设置内容

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.drawable.no_img) ////请求失败显示的图片
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // The cell shows the thumbnail, with each backslash replaced by a slash, e.g. t\a.jpg
        // loads as IMAGE_HEAD2 + t/a.jpg.
        String filePath = ApiManager.IMAGE_HEAD2 + GetDockImage2Bean.getThumbUploadPath().replaceAll("\\\\", "/");

        Glide.with(context)
                .load(filePath)
                .apply(options)
                .into(viewHolder.image);

        //图片放大查看库实现方法
        ViewHolder finalViewHolder = viewHolder;
        // Resetting the listener on every bind keeps a recycled cell pointed at its current
        // position. finalViewHolder gives the anonymous class a variable it can capture, since
        // viewHolder is assigned twice.
        viewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sourceImageList = new ArrayList<>();
                // The viewer list holds one picture URL per bean, in list order, so index position
                // is the tapped bean. Backslashes are replaced as for the thumbnail.
                for (int i = 0; i < dockImage2BeanList.size(); i++) {
                    sourceImageList.add(ApiManager.IMAGE_HEAD2 + dockImage2BeanList.get(i).getPicUploadPath().replaceAll("\\\\", "/"));
                }

                MNImageBrowser.with(context)
                        .setCurrentPosition(position)
                        .setImageEngine(new GlideImageEngine())
                        .setImageList(sourceImageList)
                        .setTransformType(transformType)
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
