/*
 * Supplies an AdapterView with one thumbnail per DockImage7Bean and reuses row views through a
 * ViewHolder stored in each view's tag. Tapping any thumbnail builds full-size URLs for the entire
 * data set and opens MNImageBrowser at the tapped position, animating from that thumbnail.
 * Thumbnail and full-size paths both get ApiManager.IMAGE_HEAD prepended after their backslashes
 * become forward slashes.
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
import com.tordabex.helper.mvp.bean.DockImage7Bean;
import com.tordabex.helper.util.GlideImageEngine;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;
import java.util.List;

public class PictureAdapter extends BaseAdapter {
    private Context context;
    /**
     * The constructor replaces this with the caller's list by reference, so getCount and getView
     * always read whatever that list holds at the time they run.
     */
    private List<DockImage7Bean> dockImage7BeanList = new ArrayList<>();

    /**
     * Rebuilt from scratch on each tap.
     */
    private ArrayList<String> sourceImageList;
    //动画效果
    private ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;
    //指示器的样式
    private ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;

    public PictureAdapter(List<DockImage7Bean> dockImage7Bean , Context context){
        this.context = context;
        this.dockImage7BeanList = dockImage7Bean;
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
        // Uses the position as the id, so ids follow list order rather than identifying a bean.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new view is inflated only when no recycled view is offered; otherwise the holder is
        // taken back from the recycled view's tag.
        if(convertView == null){
            holder = new ViewHolder();
            // Inflating with a null parent means the root layout_ attributes of the item layout
            // are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_project_item,null);
            holder.image = convertView.findViewById(R.id.iv_image);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        final DockImage7Bean dockImage7Bean = dockImage7BeanList.get(position);

        RequestOptions options = new RequestOptions().centerCrop().error(R.drawable.no_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(ApiManager.IMAGE_HEAD+ dockImage7Bean.getThumbUploadPath().replaceAll("\\\\", "/") ).apply(options)
                .into(holder.image);
     // A final copy is needed because the anonymous listener cannot capture holder, which is
     // reassigned above.
     final    ViewHolder finalViewHolder = holder;
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Covers every item, not only the tapped one; for example, with four items and a
                // tap at position 2, the browser receives four URLs and opens on the third.
                sourceImageList=new ArrayList<>();
                //封装图片数据源(根据实际情况获取原图)
                for (int i=0;i<dockImage7BeanList.size();i++){
                    sourceImageList.add(ApiManager.IMAGE_HEAD+dockImage7BeanList.get(i).getPicUploadPath().replaceAll("\\\\", "/"));
                }
                MNImageBrowser.with(context)//上下文
                        .setCurrentPosition(position)//当前位置
                        .setImageEngine(new GlideImageEngine())//图片加载引擎
                        .setImageList(sourceImageList)//图片数据源
                        .setTransformType(transformType)//设置图片切换效果
                        .setIndicatorType(indicatorType)//指示器效果
                        .show(finalViewHolder.image);//动画生成器
            }
        });

        return convertView;
    }

    class ViewHolder{
        public ImageView image;
    }
}
