/*
 * Lists craftsmen as selectable rows showing avatar, name, mobile number and a fixed service-area
 * label. The row whose user id equals the selection id given at construction shows the selected
 * check image, and every other row shows the unselected one. Tapping a row passes its position to
 * the OnBack callback.
 */
package com.tordabex.helper.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordabex.helper.R;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.base.SuperViewHolder;
import com.tordabex.helper.mvp.bean.ConditionBean;
import com.tordabex.helper.mvp.view.RoundImageView;
import com.tordabex.helper.util.ImageUtil;

public class ChoiceWorkerAdapter extends ListBaseAdapter<ConditionBean.ConditionMapDTO.CraftsmanListDTO> {

    private Context self;
    private OnBack onBack;
    private String selectId = "";

    public ChoiceWorkerAdapter(Context self, String selectId, OnBack onBack) {
        super(self);
        this.self = self;
        this.onBack = onBack;
        this.selectId = selectId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_worker;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final ConditionBean.ConditionMapDTO.CraftsmanListDTO item = mDataList.get(position);
        RelativeLayout rl_worker = holder.getView(R.id.rl_worker);
        RoundImageView iv_head = holder.getView(R.id.iv_head);
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_service = holder.getView(R.id.tv_service);
        TextView tv_phone = holder.getView(R.id.tv_phone);
        ImageView iv_select = holder.getView(R.id.iv_select);

        // A null item skips all binding, so a recycled row keeps whatever the previous item left
        // in its views.
        if (item != null) {
            ImageUtil.setHeadImages(iv_head, item.getPicUrl());
            // Concatenating with "" shows a null name or mobile number as the text "null".
            tv_name.setText("" + item.getUserName());
            tv_phone.setText("" + item.getMobile());
            tv_service.setText("服务范围：");

            // selectId must be non-null, since equals is called on it; a null user id simply never
            // matches.
            if (selectId.equals(item.getUserId())) {
                iv_select.setImageResource(R.drawable.login_duigou_s2x);
            } else {
                iv_select.setImageResource(R.drawable.login_duigou_n2x);
            }

            rl_worker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the row position, not the user id.
                    onBack.result(position);
                }
            });
        }

    }

    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }


    public interface OnBack {
        void result(int id);
    }
}
