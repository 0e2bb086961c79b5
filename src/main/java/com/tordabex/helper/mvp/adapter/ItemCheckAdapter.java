/*
 * Shows a list of AnalyzeTempBean.ListBean items as single-choice buttons, highlighting the one
 * held in currentitem. getView paints each row by whether its bean is the current one. A row tap
 * can change currentitem, reports the result through OnResult.back and calls notifyDataSetChanged
 * so the rows repaint. The current item is matched by reference, so it must be one of the same
 * objects held in the list, and only the selected row can show a tip label from getTipRight.
 */
package com.tordabex.helper.mvp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordabex.helper.R;
import com.tordabex.helper.mvp.bean.AnalyzeTempBean;

import java.util.ArrayList;
import java.util.List;

public class ItemCheckAdapter extends BaseAdapter {
    private Context context;
    /**
     * Replaced by the caller's list in the constructor; the adapter keeps that same reference, so
     * later changes the caller makes to it show after notifyDataSetChanged.
     */
    private List<AnalyzeTempBean.ListBean> ListBeans = new ArrayList<>();
    private OnResult onResult;
    /**
     * The selected bean, or null when nothing is selected; it is compared with == against list
     * entries, so an equal but distinct object never counts as selected.
     */
    private AnalyzeTempBean.ListBean currentitem;
    /**
     * When false, tapping the selected row again does nothing, so once an item is picked the
     * selection can be moved but not cleared.
     */
    private boolean canUncheck;


    public ItemCheckAdapter(Context context, List<AnalyzeTempBean.ListBean> ListBeans, AnalyzeTempBean.ListBean currentitem,boolean canUncheck, OnResult onResult) {
        this.context = context;
        this.ListBeans = ListBeans;
        this.onResult = onResult;
        this.currentitem = currentitem;
        this.canUncheck = canUncheck;
    }

    @Override
    public int getCount() {
        return ListBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return ListBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        AnalyzeTempBean.ListBean bean = ListBeans.get(i);

        // A new row view is inflated and its child views cached in a ViewHolder tag; a recycled
        // view reuses the cached holder, so every visual state below has to be set again on each
        // call.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.layout_item_checkstr, null);
            viewHolder.rl_item = view.findViewById(R.id.rl_item);
            viewHolder.tv_name = view.findViewById(R.id.tv_name);
            viewHolder.tv_tip = view.findViewById(R.id.tv_tip);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Both branches set the text colour and the background, since a recycled view may still
        // carry the other state.
        if (bean != null) {
            viewHolder.tv_name.setText(bean.getBaseContent());
            if (bean == currentitem) {
                viewHolder.tv_name.setTextColor(context.getResources().getColor(R.color.white_100));
                viewHolder.rl_item.setBackground(context.getResources().getDrawable(R.drawable.shape_rl_itemcheck));
            } else {
                viewHolder.tv_name.setTextColor(context.getResources().getColor(R.color.text_blue));
                viewHolder.rl_item.setBackground(context.getResources().getDrawable(R.drawable.shape_rl_itemuncheck));
            }
            //显示薄厚（不同的）
            if (("").equals(getTipRight(bean.getBaseId())) || bean != currentitem) {
                // The tip is hidden when getTipRight returns an empty string for this id, or when
                // the row is not the selected one; only the selected row with a known id shows its
                // label.
                viewHolder.tv_tip.setVisibility(View.GONE);
            } else {
                viewHolder.tv_tip.setText(getTipRight(bean.getBaseId()));
                viewHolder.tv_tip.setVisibility(View.VISIBLE);
            }

            // The listener is set again on each bind so it captures this row's bean. Tapping
            // another row selects it, while tapping the selected row clears it to null only when
            // canUncheck is true. OnResult.back then receives the new selection, possibly null,
            // and notifyDataSetChanged repaints the old and new rows.
            viewHolder.rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (currentitem == bean) {
                        if (!canUncheck) {
                            return;
                        }else {
                            currentitem = null;
                        }
                    } else {
                        currentitem = bean;
                    }
                    onResult.back(currentitem);
                    notifyDataSetChanged();
                }
            });
        }
        return view;
    }

    /**
     * Only stores the new selection; rows keep their old highlight until the caller calls
     * notifyDataSetChanged.
     */
    public void setCurrentItem(AnalyzeTempBean.ListBean currentitem) {
        this.currentitem = currentitem;
    }

    class ViewHolder {
        public TextView tv_name, tv_tip;
        public RelativeLayout rl_item;
    }

    /**
     * Returns one of three short labels when id appears as a substring of one of the joined id
     * strings, checked in order so the first match wins, and an empty string when no string
     * contains it.
     */
    private String getTipRight(String id) {
        String tipstr = "";
        if ("3026822fac5045019e14f98acea01119、49e54c5f18234bb2bcd3d3473ad63d5c、e09daeec3e674e69baa1c3fd61e2b319".contains(id)) {
            tipstr = "薄";
        } else if ("cfd0b2c6a822433c9ddb1a2695fe37fb、27880e41154e4f1abd1324a6b6ca5f24".contains(id)) {
            tipstr = "厚";
        } else if (("535c8c64105044c39ff491675a9cac7e、912389e661b248049e9ce8ceffd59e93、c9c781210dbc47f689755dc212d32159、" +
                "ad88df5e3e0b4a0f88d3899f22c7ede1、aea9d120c76c40fdb97403559976fe25、ed9166976b904750a5e13ad75733c5ca、" +
                "fa9439f7af8846f888f968bbe231d17f").contains(id)) {
            tipstr = "复";
        }
        return tipstr;
    }

    /**
     * Selects the bean whose baseId equals baseid and repaints. If several beans match, each match
     * triggers a repaint and the last one stays selected; baseid must not be null, since equals is
     * called on it.
     */
    private void setPosition(String baseid) {
        for (int i = 0; i < ListBeans.size(); i++) {
            AnalyzeTempBean.ListBean bean = ListBeans.get(i);
            if (baseid.equals(bean.getBaseId())) {
                currentitem = bean;
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Callback for selection changes; item is null when the selection was cleared.
     */
    public interface OnResult {
        void back(AnalyzeTempBean.ListBean item);
    }

}
