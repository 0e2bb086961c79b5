/*
 * Lists cases by name with a tick icon that mirrors each bean's selection flag. The adapter only
 * reads the flag, so whatever changes it must rebind the row before the icon updates.
 */
package com.tordabex.helper.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordabex.helper.R;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.base.SuperViewHolder;
import com.tordabex.helper.mvp.bean.MyCaseItemBean;

public class SelectMyCaseAdapter extends ListBaseAdapter<MyCaseItemBean> {

    private Context context;

    public SelectMyCaseAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_mycase_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int i) {
        final MyCaseItemBean bean = mDataList.get(i);
        ImageView iv_selected = (ImageView) holder.getView(R.id.iv_selected);
        TextView tv_nickname = (TextView) holder.getView(R.id.tv_nickname);
        tv_nickname.setText(bean.getCaseName());
        // Both branches set the icon, so a recycled row never keeps the previous item's state.
        if (bean.isSelect()) {
            iv_selected.setImageResource(R.drawable.img_has_selected);
        } else {
            iv_selected.setImageResource(R.drawable.img_no_select);
        }
    }


    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }

}
