/*
 * A BaseAdapter that shows AnalyzeTempBean.ListBean images with single selection. getView reuses
 * rows through a ViewHolder stored as the tag and sizes the image from the window width. It loads
 * the thumbnail, and shows a blue check and blue text on the row whose bean is the same object as
 * currentitem. A row tap toggles currentitem, reports it through OnResult, and redraws all rows.
 * setCurrentitem and setPosition change the selection outside the tap path.
 */
package com.tordabex.helper.mvp.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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

public class ImageProcessCheckAdapter extends BaseAdapter {
    private Context context;
    private List<AnalyzeTempBean.ListBean> ListBeans = new ArrayList<>();
    private OnResult onResult;
    /**
     * This is compared with ==, so only the exact instance from ListBeans counts as selected; null
     * means nothing is selected.
     */
    private AnalyzeTempBean.ListBean currentitem;

    public ImageProcessCheckAdapter(Context context, List<AnalyzeTempBean.ListBean> ListBeans, AnalyzeTempBean.ListBean charItem, OnResult onResult) {
        this.context = context;
        this.ListBeans = ListBeans;
        this.onResult = onResult;
        currentitem = charItem;


    }

    @Override
    public int getCount() {
        return ListBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return ListBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // The bean is declared final so the click listener below can capture it for this position.
        final AnalyzeTempBean.ListBean bean = ListBeans.get(position);

        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_item_image_check, null);
            viewHolder.rl_item = (RelativeLayout) convertView.findViewById(R.id.rl_item);
            viewHolder.cb_tip = (ImageView) convertView.findViewById(R.id.cb_tip);
            viewHolder.iv_product = (ImageView) convertView.findViewById(R.id.iv_product);
            viewHolder.tv_item_name = (TextView) convertView.findViewById(R.id.tv_item_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ViewGroup.LayoutParams layoutParams = viewHolder.iv_product.getLayoutParams();

        // four images per row with five 10dp gaps
        layoutParams.width = (AppUtils.getWindowWidth(context) - 5 * AppUtils.dip2Px(context, 10.0F)) / 4;
        // Width is a quarter of the window width after five gaps and height is 75% of it,
        // recomputed on every bind.
        layoutParams.height = (int) ((layoutParams.width) * 0.75);
        viewHolder.iv_product.setLayoutParams(layoutParams);

        // A null entry skips the image, text and listener setup, so a reused row keeps its
        // previous content and click handler.
        if (bean != null) {
            String fullPath = ApiManager.IMAGE_HEAD + bean.getThumbUploadPath();
            Log.e("xx_imageadapter",fullPath);
            RequestOptions requestOption = new RequestOptions()
                    .fitCenter()
                    .error(R.drawable.no_img)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context).load(fullPath)
                    .apply(requestOption)
                    .into(viewHolder.iv_product);


            // The "" prefix turns a null getBaseContent() into the text "null".
            viewHolder.tv_item_name.setText(""+bean.getBaseContent());
            viewHolder.cb_tip.setEnabled(false);

            if (bean == currentitem) {
                viewHolder.cb_tip.setImageDrawable(context.getResources().getDrawable(R.drawable.image_check_blue));
                viewHolder.tv_item_name.setTextColor(context.getResources().getColor(R.color.text_blue));
            } else {
                viewHolder.cb_tip.setImageDrawable(context.getResources().getDrawable(R.drawable.image_uncheck_blue));
                viewHolder.tv_item_name.setTextColor(context.getResources().getColor(R.color.black));
            }
            // A new listener is set on every bind so it captures this position's bean and not one
            // from an earlier use of the recycled row.
            viewHolder.rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the selected row deselects it and passes null to OnResult; any other
                    // row becomes the selection. notifyDataSetChanged makes the list call getView
                    // again so the old row loses its check.
                    if (currentitem == bean) {
                        currentitem = null;
                    } else {
                        currentitem = bean;
                    }
                    onResult.back(currentitem);
                    notifyDataSetChanged();
                }
            });

        }


        return convertView;
    }


    class ViewHolder {
        public RelativeLayout rl_item;
        public ImageView cb_tip;
        public ImageView iv_product;
        public TextView tv_item_name;
    }

    /**
     * This does not call notifyDataSetChanged, so rows show the change only when they are next
     * drawn.
     */
    public void setCurrentitem(AnalyzeTempBean.ListBean currentitem){
        this.currentitem = currentitem;
    }

    /**
     * Selects the item whose getBaseId() equals baseId and redraws the list. With duplicate ids
     * the last match wins, and the list is redrawn once per match. No match leaves the selection
     * unchanged, and a null baseId throws NullPointerException.
     */
    private void setPosition(String baseId) {
        for (int i = 0; i < ListBeans.size(); i++) {
            AnalyzeTempBean.ListBean item = ListBeans.get(i);
            if (baseId.equals(item.getBaseId())) {
                currentitem = item;
                notifyDataSetChanged();
            }
        }
    }

    public interface OnResult {
        void back(AnalyzeTempBean.ListBean currentitem);
    }

    /**
     * Builds fresh centre-cropped options with the image browser library's default placeholder as
     * the error image and full disk caching.
     */
    public RequestOptions getOption() {
        return new RequestOptions()
                .centerCrop()
                .error(R.drawable.mn_browser_default_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }
}
