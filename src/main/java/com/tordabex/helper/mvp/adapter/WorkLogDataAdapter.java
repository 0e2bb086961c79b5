/*
 * Binds LogBean work-log entries into item_construction_log cards. Each card has one thumbnail
 * plus text for date, weather, labour count, weekday and temperature. Rows come from the mDataList
 * inherited from ListBaseAdapter. This class only maps bean fields to views and loads the image
 * with Glide.
 */
package com.tordabex.helper.mvp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.base.SuperViewHolder;
import com.tordabex.helper.mvp.bean.LogBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class WorkLogDataAdapter extends ListBaseAdapter<LogBean> {

    /**
     * Kept here for the Glide calls. The same context is also handed to the base class.
     */
    private Context context;

    public WorkLogDataAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_construction_log;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final LogBean bean = mDataList.get(position);
        final ImageView ivConstructionImg = holder.getView(R.id.iv_construction_img);
        final TextView tvLogDate = holder.getView(R.id.tv_log_date);
        final TextView tvLogWeather = holder.getView(R.id.tv_log_weather);
        final TextView tvLabourCount = holder.getView(R.id.tv_labour_count);
        final TextView tvWeek = holder.getView(R.id.tv_week);
        final TextView tvTemperature = holder.getView(R.id.tv_temperature);
        RequestOptions requestOptions = new RequestOptions().centerCrop().error(R.drawable.no_img).diskCacheStrategy(DiskCacheStrategy.ALL);
        // A null or empty thumbnail path (TextUtils.isEmpty covers both) falls back to the bare
        // IMAGE_HEAD2 base, so Glide always gets a non-null URL. A failed load shows no_img.
        String imageurl = "";
        if (!TextUtils.isEmpty(bean.getThumbUploadPath())) {
            // Backslashes become forward slashes, e.g. log\a.jpg loads from IMAGE_HEAD2 +
            // log/a.jpg.
            imageurl = ApiManager.IMAGE_HEAD2 + bean.getThumbUploadPath().replaceAll("\\\\", "/");
        } else {
            imageurl = ApiManager.IMAGE_HEAD2;
        }
        Glide.with(context).load(imageurl).apply(requestOptions).into(ivConstructionImg);
        tvLogDate.setText(bean.getLogDate());
        tvLogWeather.setText(bean.getWeather());
        // The label text is joined to the raw value, e.g. a count of 12 shows as 劳务人员：12. The
        // weekday and the temperature are built the same way, as 星期 + week and temperature + ℃.
        tvLabourCount.setText("劳务人员：" + bean.getLabourCount());
        tvWeek.setText("星期" + bean.getWeek());
        tvTemperature.setText(bean.getTemperature() + "℃");
    }

    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }


}
