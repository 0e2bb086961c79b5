/*
 * Binds a list of UploadImageBean entries to square grid tiles for adding and showing uploaded
 * media. Each entry becomes one tile. An image ID of "0" gives an add-photo button and "-1" gives
 * an add-video button. A video entry shows its thumbnail under a play overlay, and any other entry
 * shows a plain thumbnail with a delete button. Taps are not handled here; they are forwarded to
 * the DoAction callbacks, and delete receives the tapped position. The list is held by reference,
 * so the owner edits it and then calls updateData or notifyDataSetChanged.
 */
package com.tordabex.helper.mvp.bean;

import android.content.Context;
import android.text.TextUtils;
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

public class HeadUploadAdapter extends BaseAdapter {

    /**
     * The constructor replaces this initial list with the caller's list as is, without copying it.
     */
    private List<UploadImageBean> simpleImageBeanList = new ArrayList<>();
    private ArrayList<String> sourceImageList;
    private Context context;
    /**
     * The click handlers call this without a null check, so it must be non-null before any tile is
     * tapped.
     */
    private DoAction doAction;

    private ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;//图片切换动画
    private ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;//图片序列样式

    public HeadUploadAdapter(Context context, List<UploadImageBean> simpleImageBeanList, DoAction doAction) {
        this.context = context;
        this.simpleImageBeanList = simpleImageBeanList;
        this.doAction = doAction;
    }

    //更新数据
    public void updateData(List<UploadImageBean> simpleImageBeanList) {
        // Swaps in the new list reference and redraws. Later edits to that same list only appear
        // after another notify.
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
        // The position doubles as the id, so ids shift whenever entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled row keeps its ViewHolder in the tag, so the findViewById lookups run only
        // when a row is first inflated.
        if (view == null) {
            holder = new ViewHolder();
            // Inflated with no parent, so the tile sizes come from the LayoutParams set below and
            // not from the layout root.
            view = LayoutInflater.from(context).inflate(R.layout.item_upload_item, null);
            holder.image = (ImageView) view.findViewById(R.id.iv_image);
            holder.ivDelete = (ImageView) view.findViewById(R.id.iv_delte);
            holder.iv_add = (ImageView) view.findViewById(R.id.iv_add);
            holder.iv_play = (ImageView) view.findViewById(R.id.iv_play);
            holder.iv_add_video = (ImageView) view.findViewById(R.id.iv_add_video);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        UploadImageBean bean = simpleImageBeanList.get(position);
        // The empty fallback keeps the replaceAll calls below from failing when an entry has no
        // thumbnail path; the URL is then IMAGE_HEAD alone.
        String thumbPath = "";
        if (!TextUtils.isEmpty(bean.getThumbUploadPath())) {
            thumbPath = bean.getThumbUploadPath();
        }

        int childWidth = 0;

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Fits three square tiles per row after subtracting four 10-dip gaps. If the window is
        // 1080 px and dip2Px returns 30, childWidth is (1080 - 120) / 3 = 320; integer division
        // drops any remainder.
        childWidth = (AppUtils.getWindowWidth(context) - 4 * AppUtils.dip2Px(context, 10.0F)) / 3;
        lp.width = childWidth;
        lp.height = childWidth;
        // The one params object is shared by all four views, so each gets the same childWidth
        // square.
        holder.iv_add.setLayoutParams(lp);
        holder.iv_add_video.setLayoutParams(lp);
        holder.iv_play.setLayoutParams(lp);
        holder.image.setLayoutParams(lp);
        holder.image.setScaleType(ImageView.ScaleType.FIT_XY);

        // Each branch sets the visibility of all five views, because a recycled tile may still
        // show the state of a different entry.
        if ("0".equals(bean.getImageId())) {
            holder.iv_add_video.setVisibility(View.GONE);
            holder.iv_play.setVisibility(View.GONE);
            holder.iv_add.setVisibility(View.VISIBLE);
            holder.image.setVisibility(View.GONE);
            holder.ivDelete.setVisibility(View.GONE);
            // setOnClickListener replaces any listener left from an earlier bind, so taps on a
            // recycled tile reach the current handler.
            holder.iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doAction.addPhoto();
                }
            });
        } else if ("-1".equals(bean.getImageId())) {
            holder.iv_add_video.setVisibility(View.VISIBLE);
            holder.iv_play.setVisibility(View.GONE);
            holder.iv_add.setVisibility(View.GONE);
            holder.image.setVisibility(View.GONE);
            holder.ivDelete.setVisibility(View.GONE);
            holder.iv_add_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    doAction.addVideo();
                }
            });
        } else if (bean.isVideo()) {
            holder.iv_add_video.setVisibility(View.GONE);
            holder.iv_play.setVisibility(View.VISIBLE);
            holder.iv_add.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured as final, and the listener is rebuilt on every bind, so
                    // the index always matches the entry just drawn.
                    doAction.delete(position);
                }
            });

            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .error(R.drawable.no_img)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            // Backslashes in the stored path become forward slashes before the path is joined to
            // IMAGE_HEAD; for example "a\b.jpg" becomes "a/b.jpg". A failed load shows no_img.
            Glide.with(context)
                    .load(ApiManager.IMAGE_HEAD + thumbPath.replaceAll("\\\\", "/"))
                    .apply(options)
                    .into(holder.image);
        } else {
            holder.iv_add_video.setVisibility(View.GONE);
            holder.iv_play.setVisibility(View.GONE);
            holder.iv_add.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);
            holder.ivDelete.setVisibility(View.VISIBLE);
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

            Glide.with(context)
                    .load(ApiManager.IMAGE_HEAD + thumbPath.replaceAll("\\\\", "/"))
                    .apply(options)
                    .into(holder.image);
        }

        return view;
    }

    /**
     * Caches the tile's five child views so that rebinding a tile does not search the layout
     * again.
     */
    class ViewHolder {
        public ImageView ivDelete;
        public ImageView image;
        public ImageView iv_add;
        public ImageView iv_play;
        public ImageView iv_add_video;
    }

    /**
     * Implemented by whoever owns the list. delete receives the adapter position, which is the
     * index into that list.
     */
    public interface DoAction {
        void delete(int position);

        void addPhoto();

        void addVideo();
    }
}
