/*
 * Binds UploadImageBean entries to square photo tiles in a grid, with just two tile states. An
 * entry whose image ID is "0" shows an add button that calls DoAction.addPhoto. Any other entry
 * loads its thumbnail from IMAGE_HEAD plus its path and shows a delete button that calls
 * DoAction.delete with its position. The list is held by reference; updateData swaps it and
 * redraws.
 */
package com.tordabex.helper.mvp.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.R;
import com.tordabex.helper.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;
import java.util.List;

public class ImageUploadAdapter extends BaseAdapter {

    private List<UploadImageBean> simpleImageBeanList = new ArrayList<>();
    private ArrayList<String> sourceImageList;
    private Context context;
    private DoAction doAction;

    private ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;//图片切换动画
    private ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;//图片序列样式

    public ImageUploadAdapter(Context context, List<UploadImageBean> simpleImageBeanList, DoAction doAction) {
        this.context = context;
        // Stored without copying; this replaces the list the field initializer created.
        this.simpleImageBeanList = simpleImageBeanList;
        this.doAction = doAction;
    }

    //更新数据
    public void updateData(List<UploadImageBean> simpleImageBeanList) {
        this.simpleImageBeanList = simpleImageBeanList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return simpleImageBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return simpleImageBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable across inserts or removals.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            // Inflates item_process_upload, from which the holder reads three views: iv_image,
            // iv_delte and iv_add.
            view = LayoutInflater.from(context).inflate(R.layout.item_process_upload, null);
            holder.image = (ImageView) view.findViewById(R.id.iv_image);
            holder.ivDelete = (ImageView) view.findViewById(R.id.iv_delte);
            holder.iv_add = (ImageView) view.findViewById(R.id.iv_add);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        UploadImageBean bean = simpleImageBeanList.get(position);

        int childWidth = 0;

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Three squares across after four 10-dip gaps. A 720 px window with dip2Px returning 20
        // gives (720 - 80) / 3 = 213, with the remainder truncated.
        childWidth = (AppUtils.getWindowWidth(context) - 4 * AppUtils.dip2Px(context, 10.0F)) / 3;
        lp.width = childWidth;
        lp.height = childWidth;
        holder.iv_add.setLayoutParams(lp);
        holder.image.setLayoutParams(lp);
        // CENTER_CROP keeps the aspect ratio, which matches the centerCrop transform Glide applies
        // below.
        holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // Both branches set all three visibilities, because tiles are recycled between entries.
        if ("0".equals(bean.getImageId())) {
            holder.iv_add.setVisibility(View.VISIBLE);
            holder.image.setVisibility(View.GONE);
            holder.ivDelete.setVisibility(View.GONE);
            holder.iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doAction.addPhoto();
                }
            });
        } else {
            holder.iv_add.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);
            holder.ivDelete.setVisibility(View.VISIBLE);
            // The listener is replaced on every bind, so the captured position stays current for
            // recycled tiles.
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doAction.delete(position);
                }
            });

            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .error(R.drawable.no_img)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            // The thumbnail path must be non-null here, since replaceAll is called on it directly.
            // Backslashes become forward slashes before the path is joined to IMAGE_HEAD.
            Glide.with(context)
                    .load(ApiManager.IMAGE_HEAD + bean.getThumbUploadPath().replaceAll("\\\\", "/"))
                    .apply(options)
                    .into(holder.image);
        }

        return view;
    }

    class ViewHolder {
        public ImageView ivDelete;
        public ImageView image;
        public ImageView iv_add;
    }

    /**
     * Callbacks for the owner of the list; only adding a photo and deleting are offered.
     */
    public interface DoAction {
        void delete(int position);

        void addPhoto();
    }
}
