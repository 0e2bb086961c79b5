/*
 * Binds each DataInfoBean to a layout_dicstandard_item row showing its info content, its standard
 * number and its standard name, the last two after fixed Chinese labels.
 */
package com.tordabex.helper.mvp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.tordabex.helper.R;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.base.SuperViewHolder;
import com.tordabex.helper.mvp.bean.DataInfoBean;

public class DicStandardTypeDataAdapter extends ListBaseAdapter<DataInfoBean> {


    private Context context;

    public DicStandardTypeDataAdapter(Context ct) {
        super(ct);
        this.context = ct;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_dicstandard_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        DataInfoBean dataInfoBean = mDataList.get(position);
        //往textview里填数据
        TextView tv_info_content = holder.getView(R.id.tv_info_content);
        TextView tv_standard_no = holder.getView(R.id.tv_standard_no);
        TextView tv_standard_name = holder.getView(R.id.tv_standard_name);
        tv_info_content.setText(dataInfoBean.getInfoContent());
        // Concatenation turns a null number or name into the text null after the label; the info
        // content above is passed to setText without a label.
        tv_standard_no.setText("编号：" + dataInfoBean.getStandardNo());
        tv_standard_name.setText("名称：" + dataInfoBean.getStandardName());


    }

    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);

    }
}
