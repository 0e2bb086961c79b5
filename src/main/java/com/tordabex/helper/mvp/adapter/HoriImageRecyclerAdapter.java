/*
 * Shows AnalyzeTempBean.ListBean images in a RecyclerView with at most one item selected. Each
 * holder sizes its image from the window width and loads the thumbnail with Glide. It marks the
 * row whose bean is the same object as currentitem with a blue check and blue text. Tapping a row
 * toggles the selection, reports the result (possibly null) through OnResult, and rebinds every
 * row so only one check shows.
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

public class HoriImageRecyclerAdapter extends RecyclerView.Adapter<HoriImageRecyclerAdapter.ImageViewHolder> {
    private Context context;
    private LayoutInflater mLayoutInflater;
    private List<AnalyzeTempBean.ListBean> ListBeans = new ArrayList<>();
    private OnResult onResult;
    /**
     * Selection uses object identity, not equals(): a bean counts as selected only if it is the
     * same instance held in ListBeans. Null means nothing is selected.
     */
    private AnalyzeTempBean.ListBean currentitem;

    public HoriImageRecyclerAdapter(Context context, List<AnalyzeTempBean.ListBean> ListBeans, AnalyzeTempBean.ListBean charItem, OnResult onResult) {
        this.context = context;
        this.ListBeans = ListBeans;
        this.onResult = onResult;
        this.currentitem = charItem;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ImageViewHolder holder = new ImageViewHolder(mLayoutInflater.inflate(R.layout.layout_item_image_check, viewGroup,
                false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder imageViewHolder, int i) {
        imageViewHolder.update(ListBeans.get(i));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing, and onBindViewHolder relies on this
        // count to stay in range.
        if (ListBeans != null) {
            return ListBeans.size();
        }
        return 0;
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView cb_tip;
        public ImageView iv_product;
        public RelativeLayout rl_item;
        public TextView tv_item_name;
        private AnalyzeTempBean.ListBean bean;

        public ImageViewHolder(View view) {
            super(view);
            rl_item = (RelativeLayout) view.findViewById(R.id.rl_item);
            cb_tip = (ImageView) view.findViewById(R.id.cb_tip);
            iv_product = (ImageView) view.findViewById(R.id.iv_product);
            tv_item_name = (TextView) view.findViewById(R.id.tv_item_name);
        }

        private void update(AnalyzeTempBean.ListBean bean) {
            this.bean = bean;
            // For a null entry the holder returns early, so its views keep whatever a previous
            // bind set.
            if (bean == null) {
                return;
            }
            ViewGroup.LayoutParams layoutParams = iv_product.getLayoutParams();
            // four images per row with five 10dp gaps
            layoutParams.width = (AppUtils.getWindowWidth(context) - 5 * AppUtils.dip2Px(context, 10.0F)) / 4;
            // Height is three quarters of the width. For example, a window width of 1080 with
            // dip2Px returning 30 gives a width of (1080 - 150) / 4 = 232 and a height of (int)
            // 174.0 = 174.
            layoutParams.height = (int) ((layoutParams.width) * 0.75);
            iv_product.setLayoutParams(layoutParams);
            if (this.bean != null) {
                String fullPath = ApiManager.IMAGE_HEAD + this.bean.getThumbUploadPath();
                Log.e("xx_imageadapter",fullPath);
                RequestOptions requestOptions = new RequestOptions()
                        .fitCenter()
                        .error(R.drawable.no_img)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(context)
                        .load(fullPath)
                        .apply(requestOptions)
                        .into(iv_product);

                // Concatenating with "" shows the text "null" instead of throwing when
                // getBaseContent() returns null.
                tv_item_name.setText("" + this.bean.getBaseContent());
                // The check icon only displays state; taps go to the whole row through rl_item.
                cb_tip.setEnabled(false);

                if (this.bean == currentitem) {
                    cb_tip.setImageDrawable(context.getResources().getDrawable(R.drawable.login_duigou_s2x));
                    tv_item_name.setTextColor(context.getResources().getColor(R.color.text_blue));
                } else {
                    cb_tip.setImageDrawable(context.getResources().getDrawable(R.drawable.login_duigou_n2x));
                    tv_item_name.setTextColor(context.getResources().getColor(R.color.black));
                }

                rl_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the selected row clears the selection, and tapping any other row
                        // moves the selection there.
                        if (currentitem == ImageViewHolder.this.bean) {
                            currentitem = null;
                        } else {
                            currentitem = ImageViewHolder.this.bean;
                        }
                        // The callback receives null when the selection was cleared, so OnResult
                        // implementations must accept null. notifyDataSetChanged then rebinds
                        // every row so the previously checked row loses its check.
                        onResult.back(currentitem);
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }

    /**
     * This does not refresh rows by itself; the new selection appears once rows are bound again,
     * for example after notifyDataSetChanged.
     */
    public void setCurrentitem(AnalyzeTempBean.ListBean currentitem) {
        this.currentitem = currentitem;
    }

    /**
     * The callback fires after each row tap with the new selection, or null when it was cleared.
     */
    public interface OnResult {
        void back(AnalyzeTempBean.ListBean currentitem);
    }
}
