/*
 * A plain RecyclerView adapter over villa listings that uses the same card layout as the staggered
 * adapter but fills only the cover, title, uploader name, like count and county.
 * onCreateViewHolder inflates the card, and onBindViewHolder passes the item to the holder's
 * update. updateView swaps in a whole new list and redraws everything.
 */
package com.tordabex.helper.mvp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.bean.RecommendBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class StaggeredGridRecyclerAdapter extends RecyclerView.Adapter<StaggeredGridRecyclerAdapter.ImageViewHolder> {
    private Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * Whatever list the constructor or updateView supplies replaces this one; getItemCount treats
     * a null list as empty.
     */
    private List<RecommendBean.VillaListDTO> ListBeans = new ArrayList<>();
    private RecommendBean.VillaListDTO currentitem;

    public StaggeredGridRecyclerAdapter(Context context, List<RecommendBean.VillaListDTO> ListBean) {
        this.context = context;
        this.ListBeans = ListBean;
        this.currentitem = currentitem;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, because RecyclerView attaches the view
        // itself; the parent supplies the layout params.
        return new ImageViewHolder(mLayoutInflater.inflate(R.layout.view_item_home, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        holder.update(ListBeans.get(position));
    }

    @Override
    public int getItemCount() {
        // Checking for null means updateView(null) shows an empty list instead of crashing.
        if (ListBeans != null) {
            return ListBeans.size();
        } else {
            return 0;
        }
    }

    /**
     * Inner rather than static, so update can use the adapter's context for Glide.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivPic;
        private RecommendBean.VillaListDTO bean;
        private TextView tvTitle;
        private ImageView ivHead;
        private TextView tvName;
        private TextView tvTips;
        private TextView tv_area;

        public ImageViewHolder(View itemView) {
            super(itemView);
            ivPic = (ImageView) itemView.findViewById(R.id.iv_pic);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            ivHead = (ImageView) itemView.findViewById(R.id.iv_head);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvTips = (TextView) itemView.findViewById(R.id.tv_tips);
            tv_area = (TextView) itemView.findViewById(R.id.tv_area);
        }

        /**
         * A null item returns early, which leaves a recycled holder showing its previous item.
         */
        private void update(RecommendBean.VillaListDTO ListBean) {
            bean = ListBean;
            if (bean == null) {
                return;
            }
            if (bean != null) {
                // Unlike the staggered adapter, no size is set here, and Glide fits the picture
                // inside the view as laid out.
                String imageurl = ApiManager.IMAGE_HEAD + bean.getPicUploadPath();
                Log.e("xx_imageadapter", imageurl);
                RequestOptions options = new RequestOptions().fitCenter().error(R.drawable.no_img)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(context).load(imageurl)
                        .apply(options).into(ivPic);
                // Empty-string concatenation turns null fields into the text null.
                tvTitle.setText("" + bean.getSystemName());
                tvName.setText("" + bean.getUploaderName());
                tvTips.setText("" + bean.getSupportNum());
                tv_area.setText("" + bean.getCountyName());
            }
        }
    }

    /**
     * Keeps the given reference instead of copying it, then rebinds every row; no item-level
     * change events are sent.
     */
    public void updateView(List<RecommendBean.VillaListDTO> ListBean) {
        this.ListBeans = ListBean;
        notifyDataSetChanged();
    }
}
