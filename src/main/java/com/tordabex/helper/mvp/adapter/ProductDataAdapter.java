/*
 * Binds product rows in a list. Each row shows the name with its style, the sales price per
 * kilogram, the recommended spread rate per square metre, and a thumbnail that Glide loads from
 * ApiManager.IMAGE_HEAD plus the item's thumbnail path. Rows come from mDataList of
 * ListBaseAdapter, which this class only reads.
 */
package com.tordabex.helper.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.base.SuperViewHolder;
import com.tordabex.helper.mvp.bean.NormalProductBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ProductDataAdapter extends ListBaseAdapter<NormalProductBean> {

    private Context context;

    public ProductDataAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        NormalProductBean normalProductBean = mDataList.get(position);
        final ImageView iv_thumb = holder.getView(R.id.iv_thumb);
        final TextView tv_pname = holder.getView(R.id.tv_pname);
        final TextView tv_sales_price = holder.getView(R.id.tv_sales_price);
        final TextView tv_spread_rate = holder.getView(R.id.tv_spread_rate);

        // The leading empty string turns each value into text, so a null name or style prints as
        // the word null.
        tv_pname.setText("" + normalProductBean.getPname() + " " + normalProductBean.getStyle());
        tv_sales_price.setText("" + normalProductBean.getSalesPrice() + "元/kg");
        tv_spread_rate.setText("推荐用量：" + normalProductBean.getSpreadRate() + "kg/㎡");
        // The regex "\\\\" matches one backslash, so a path such as a\b\c.jpg becomes a/b/c.jpg
        // before it is appended to the image base.
        String caseimg = normalProductBean.getThumbUploadPath().replaceAll("\\\\", "/");
        String imgUrl = ApiManager.IMAGE_HEAD + caseimg;

        // Caches both the source and the transformed image on disk, and shows the nobg drawable if
        // the load fails.
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.nobg)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this.context).load(imgUrl).apply(requestOptions).into(iv_thumb);
    }

    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }

}
