/*
 * Binds one case record per list row: it fills text views from a CaseBean, shortens long estate
 * and case names with "...", and loads a thumbnail from ApiManager.IMAGE_HEAD plus the record's
 * thumbnail path. ListBaseAdapter supplies mDataList and the SuperViewHolder lookup. This class
 * supplies only the row layout and the per-row binding.
 */
package com.tordabex.helper.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.MyApplication;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.base.SuperViewHolder;
import com.tordabex.helper.mvp.bean.CaseBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Description: 首页案例信息适配器(数据)
 */
public class FirstPageInfoDataAdapter extends ListBaseAdapter<CaseBean> {

    public FirstPageInfoDataAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        // mDataList is inherited from ListBaseAdapter, and position must be within its size.
        CaseBean bean = mDataList.get(position);

        ImageView ivCaseImg = holder.getView(R.id.iv_case_img);
        TextView tvEstate = holder.getView(R.id.tv_estate);
        TextView tvSize = holder.getView(R.id.tv_size);
        TextView tvCity = holder.getView(R.id.tv_city);
        TextView tvCaseName = holder.getView(R.id.tv_case_name);
        TextView tvHouseTypeName = holder.getView(R.id.tv_house_type_name);
        TextView tvSystemName = holder.getView(R.id.tv_system_name);
        TextView tvProjectStatusName = holder.getView(R.id.tv_project_status_name);
        TextView tvTime = holder.getView(R.id.tv_time);


        tvCaseName.setText(bean.getCaseName());
        tvSystemName.setText(bean.getSystemName());
        tvProjectStatusName.setText(bean.getProjectStatusName());
        tvSize.setText(bean.getProjectNatureName());
        tvCity.setText(bean.getCity());
        tvHouseTypeName.setText(bean.getHouseTypeName());
        tvTime.setText(bean.getCreateDate());
        // Names longer than five characters keep only their first three, so "Riverside" (9
        // characters) shows as "Riv...". getEstate() must not return null, or length() throws.
        if (bean.getEstate().length() > 5 ){
            itemEstate = (bean.getEstate()).substring(0,3) + "...";
            tvEstate.setText(itemEstate);
        }else {
            tvEstate.setText(bean.getEstate());
        }
        // This replaces the text set above. Names over nine characters keep eight, so a
        // 12-character name shows its first 8 plus "...", and a 9-character name shows whole.
        if (bean.getCaseName().length() > 9){
            itemCaseName = (bean.getCaseName()).substring(0,8) + "...";
            tvCaseName.setText(itemCaseName);
        }else {
            tvCaseName.setText(bean.getCaseName());
        }

        // The first drawable shows while loading and the second on failure. DiskCacheStrategy.ALL
        // caches both the downloaded and the transformed image.
        RequestOptions requestOption = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.caseverticalscreen2x)
                .error(R.drawable.case_landscape2x)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        String fullPathBig = ApiManager.IMAGE_HEAD + bean.getThumbUploadPath();
        Glide.with(MyApplication.getContext()).load(fullPathBig)
                .apply(requestOption)
                .into(ivCaseImg);
    }

    /**
     * These are scratch values overwritten by each bind call and read only inside
     * onBindItemHolder.
     */
    String itemEstate;
    String itemCaseName;

    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public int getLayoutId() {
        // This is the item layout that holds every view id looked up in onBindItemHolder.
        return R.layout.fragment_first_case_item;
    }
}
