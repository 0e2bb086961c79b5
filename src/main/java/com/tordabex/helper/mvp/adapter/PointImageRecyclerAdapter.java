/*
 * Shows AnalyzeTempBean.ListBean entries as image tiles with a name and a check mark. The tile
 * whose base id equals currentId is drawn as checked. A tap reports back through OnResult, passing
 * null when the tapped tile is already current and the tapped bean otherwise, and then redraws
 * every tile. The selection lives only in currentId, which changes through the constructor and
 * setCurrentitem. The callback's owner must therefore call setCurrentitem for the check mark to
 * move.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.bean.AnalyzeTempBean;
import com.tordabex.helper.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class PointImageRecyclerAdapter extends RecyclerView.Adapter<PointImageRecyclerAdapter.ImageViewHolder> {

    /**
     * Replaced by the constructor's list by reference; if that list is null, getItemCount reports
     * zero items.
     */
    private List<AnalyzeTempBean.ListBean> ListBeans = new ArrayList<>();
    private OnResult onResult;
    private LayoutInflater mLayoutInflater;
    private String currentId;
    private Context context;
    public PointImageRecyclerAdapter(Context context, List<AnalyzeTempBean.ListBean> ListBeans,String currentId, OnResult onResult) {
        this.context = context;
        this.ListBeans = ListBeans;
        this.onResult = onResult;
        this.currentId=currentId;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageViewHolder(mLayoutInflater
                .inflate(R.layout.layout_item_image_check, parent,
                        false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ImageViewHolder holder, final int position) {
        holder.update(ListBeans.get(position));
    }

    @Override
    public int getItemCount() {
        if (ListBeans!=null){
            return ListBeans.size();
        }else
            return 0;

    }



    /**
     * Only stores the id and does not redraw. When it is called from OnResult.back, the
     * notifyDataSetChanged that follows the callback provides the redraw.
     */
    public void  setCurrentitem(String currentId){
         this.currentId=currentId;
    }

    public interface OnResult {
        void back(AnalyzeTempBean.ListBean bean);
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout rl_item;
        public ImageView cb_tip;
        public ImageView iv_product;
        public TextView tv_item_name;

        /**
         * The click listener reads this field at tap time to decide what to report.
         */
        private AnalyzeTempBean.ListBean bean;

        public ImageViewHolder(View itemView) {
            super(itemView);
            rl_item = itemView.findViewById(R.id.rl_item);
            cb_tip = itemView.findViewById(R.id.cb_tip);
            iv_product = itemView.findViewById(R.id.iv_product);
            tv_item_name = itemView.findViewById(R.id.tv_item_name);
        }

        private void update(AnalyzeTempBean.ListBean bean) {
            this.bean = bean;
            // A null bean returns early and leaves the views showing whatever the previous bind
            // set.
            if(bean==null)return;
            ViewGroup.LayoutParams layoutParams = iv_product.getLayoutParams();
            // Sized so that four tiles plus five 10dp gaps fit the window width, with a 4:3 tile.
            // For example, if the window is 1080 px and dip2Px returns 30, the width is (1080 -
            // 150) / 4 = 232 by integer division and the height is 174.
            layoutParams.width = (AppUtils.getWindowWidth(context) -5* AppUtils.dip2Px(context, 10))/4;
            layoutParams.height = (int) (layoutParams.width*0.75);
            iv_product.setLayoutParams(layoutParams);
            if (bean!= null) {
                String path = ApiManager.IMAGE_HEAD+bean.getThumbUploadPath();
                Log.e("xx_imageadapter",path);
                // fitCenter keeps the whole image inside the tile instead of cropping it.
                RequestOptions options = new RequestOptions().fitCenter().error(R.drawable.no_img)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(context)
                        .load(path).apply(options)
                        .into(iv_product);

                // Concatenating with an empty string turns the value into text; null shows as
                // "null".
                tv_item_name.setText(""+bean.getBaseContent());

                // The check image is disabled; taps on the tile are handled by rl_item.
                cb_tip.setEnabled(false);

                if(bean!=null){
                    // getBaseId must not be null or this throws NullPointerException. If currentId
                    // is null, no tile is checked.
                    if(bean.getBaseId().equals(currentId)){
                        cb_tip.setImageDrawable(context.getResources().getDrawable(R.drawable.login_duigou_s2x));
                        tv_item_name.setTextColor(context.getResources().getColor(R.color.text_blue));
                    }else {
                        cb_tip.setImageDrawable(context.getResources().getDrawable(R.drawable.login_duigou_n2x));
                        tv_item_name.setTextColor(context.getResources().getColor(R.color.black));
                    }
                }

                rl_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // clicking the selected item clears the selection
                        if(ImageViewHolder.this.bean.getBaseId().equals(currentId)){
                            // Reports the tapped tile when it is not the current one.
                            onResult.back(null);
                        }else {
                            onResult.back(ImageViewHolder.this.bean);
                        }
                        // Redraws every tile so each one compares its id against currentId again.
                        notifyDataSetChanged();

                    }
                });
            }
        }
    }

}
