/*
 * Binds SampleBean records into rows of the layout_yangban_item layout on top of ListBaseAdapter,
 * which supplies mDataList and the holder and calls getLayoutId and onBindItemHolder. Each bind
 * loads the sample's end thumbnail with Glide and fills the date, type, number, maker and class
 * text fields.
 */
package com.tordabex.helper.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.base.SuperViewHolder;
import com.tordabex.helper.mvp.bean.SampleBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class LittleYangBanDataAdapter extends ListBaseAdapter<SampleBean> {
    private Context context;

    public LittleYangBanDataAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_yangban_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        SampleBean itemData = mDataList.get(position);
        ImageView iv_yangban_img = holder.getView(R.id.iv_yangban_img);
        TextView tv_sample_date = holder.getView(R.id.tv_sample_date);
        TextView tv_sample_type = holder.getView(R.id.tv_sample_type);
        TextView tv_sample_no = holder.getView(R.id.tv_sample_no);
        TextView tv_end_flag = holder.getView(R.id.tv_end_flag);
        TextView tv_pattern_maker = holder.getView(R.id.tv_pattern_maker);
        TextView tv_sample_class = holder.getView(R.id.tv_sample_class);

        // Center-crops the image into the view, shows no_img if loading fails, and caches both the
        // original download and the cropped result on disk.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.drawable.no_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The URL is ApiManager.IMAGE_HEAD followed by the server path with each backslash turned
        // into a forward slash, so a path such as a\b.jpg becomes a/b.jpg; the regex "\\\\" in
        // source matches one backslash.
        Glide.with(context).load(ApiManager.IMAGE_HEAD+itemData.getEndThumbUploadPath().replaceAll("\\\\","/")).apply(options).into(iv_yangban_img);
        tv_sample_date.setText(itemData.getSampleDate());
        tv_sample_type.setText(itemData.getSampleType());
        tv_sample_no.setText(itemData.getSampleNo());
        tv_pattern_maker.setText(itemData.getPatternMaker());
        tv_sample_class.setText(itemData.getSampleClass());
    }

    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
