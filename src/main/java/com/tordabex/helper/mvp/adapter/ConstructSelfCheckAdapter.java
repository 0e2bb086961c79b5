/*
 * Backs an AdapterView with one image cell per ConstrcutSelfCheckFileListBean, and opens a
 * full-screen viewer over all of them when a cell is tapped. getView reuses recycled cells through
 * a ViewHolder kept in the view tag, and loads the cell image from ApiManager.IMAGE_HEAD3 plus the
 * bean's path. It also attaches a click listener that builds the viewer's URL list from the whole
 * bean list at tap time.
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
import com.tordabex.helper.mvp.bean.ConstrcutSelfCheckFileListBean;
import com.tordabex.helper.util.GlideImageEngine;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;
import java.util.List;

public class ConstructSelfCheckAdapter extends BaseAdapter {
    private List<ConstrcutSelfCheckFileListBean> constrcutSelfCheckFileListBeans = new ArrayList<ConstrcutSelfCheckFileListBean>();
    private Context context;

    /**
     * The caller's list replaces the field's initial empty list and is read directly by getCount,
     * getItem and getView; a null list makes getCount throw.
     */
    public ConstructSelfCheckAdapter(List<ConstrcutSelfCheckFileListBean> constrcutSelfCheckFileListBeans, Context context) {
        this.context = context;
        this.constrcutSelfCheckFileListBeans = constrcutSelfCheckFileListBeans;
    }

    @Override
    public int getCount() {
        return constrcutSelfCheckFileListBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return constrcutSelfCheckFileListBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position itself is the row id, so an id belongs to a slot, not to a bean.
        return i;
    }

    /**
     * 图片放大查看库
     */
    private ArrayList<String> sourceImageList;
    /**
     * These viewer settings are passed unchanged on every tap, while sourceImageList above is
     * rebuilt on each tap.
     */
    private ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;
    private ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        // A null convertView means no recycled cell is available, so one is inflated and its
        // ImageView cached in a ViewHolder set as the tag. Otherwise the cached holder is read
        // back, and the view tree is not searched again.
        if (null == convertView) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_project_item, null);
            viewHolder.image = (ImageView)convertView.findViewById(R.id.iv_image);

            //设置控件tag的内容
            convertView.setTag(viewHolder);
        } else {
            // 标记一个已经存在的viewholder，并重新返回
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ConstrcutSelfCheckFileListBean GetDockImage2Bean = constrcutSelfCheckFileListBeans.get(position);
        //设置内容

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.drawable.no_img) ////请求失败显示的图片
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // Each backslash in the bean path becomes a forward slash before IMAGE_HEAD3 is prepended,
        // e.g. a\b.jpg is loaded as a/b.jpg.
        String filePath = ApiManager.IMAGE_HEAD3+GetDockImage2Bean.getFilePath().replaceAll("\\\\","/");

        Glide.with(context)
                .load(filePath)
                .apply(options)
                .into(viewHolder.image);

        //图片放大查看库实现方法
        ViewHolder finalViewHolder = viewHolder;
        // The listener is replaced on every bind, so a recycled cell opens the viewer at its
        // current position, not the one it was first built for. finalViewHolder exists because
        // viewHolder is assigned twice and so cannot be captured by the anonymous class.
        viewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The list holds one URL per bean, in list order, so setCurrentPosition(position)
                // lands on the tapped image. These URLs go through ImageUtil.fullSizePath instead
                // of the backslash replacement used for the cell.
                sourceImageList = new ArrayList<>();
                for (int i = 0 ; i< constrcutSelfCheckFileListBeans.size() ; i++) {
                    // Unlike the cell, the viewer URL drops the "_min" suffix of the name, so
                    // "p_min.jpg" becomes "p.jpg".
                    sourceImageList.add(ApiManager.IMAGE_HEAD3 + ImageUtil.fullSizePath(constrcutSelfCheckFileListBeans.get(i).getFilePath()));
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
