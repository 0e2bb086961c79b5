/*
 * Lists named choices and marks the one whose id equals the selection id given at construction
 * with a visible check image. Tapping a row reports its position to the OnBack callback, leaving
 * it to the caller to act on the choice.
 */
package com.tordabex.helper.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordabex.helper.R;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.base.SuperViewHolder;
import com.tordabex.helper.mvp.bean.ChoiceBean;

public class ChoiceDataAdapter extends ListBaseAdapter<ChoiceBean> {

    private Context self;
    private OnBack onBack;
    /**
     * Replaced by the constructor argument, which must be non-null, because onBindItemHolder calls
     * equals on it.
     */
    private String selectId = "";

    public ChoiceDataAdapter(Context self, String selectId, OnBack onBack) {
        super(self);
        this.self = self;
        this.onBack = onBack;
        this.selectId = selectId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_choice_view;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final ChoiceBean item = mDataList.get(position);
        TextView tv_name = holder.getView(R.id.tv_name);
        LinearLayout ll_choice = holder.getView(R.id.ll_choice);
        ImageView iv_select = holder.getView(R.id.iv_select);

        // Concatenating with "" turns a null name into the text "null" instead of failing.
        tv_name.setText("" + item.getName());


        // Only an exact string match with the item's id shows the check; every other row hides it
        // with GONE, so it takes no space.
        if (selectId.equals(item.getId())) {
            iv_select.setVisibility(View.VISIBLE);
        } else {
            iv_select.setVisibility(View.GONE);
        }

        ll_choice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives the adapter position, not the item id, despite the
                // parameter name.
                onBack.result(position);
            }
        });


    }

    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }


    public interface OnBack {
        void result(int id);
    }
}
