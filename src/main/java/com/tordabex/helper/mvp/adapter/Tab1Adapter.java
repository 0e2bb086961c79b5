/*
 * Backs a single-choice grid of text options. getView inflates or reuses a cell, writes the option
 * text, and styles the cell blue or grey by comparing its position with checkItemPosition.
 * setCheckItem moves the choice and redraws the visible cells, so the old and new selections swap
 * styles in one pass.
 */
package com.tordabex.helper.mvp.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordabex.helper.R;

import java.util.List;

/**
 * 下拉筛选菜单里的网格（首页的体系、进度，设计图的风格）。单选：选中的一格蓝字蓝框，其余灰字灰框；
 * 默认选中第 0 格（"不限"）。
 */
public class Tab1Adapter extends BaseAdapter {

    private Context context;
    private List<String> list;
    /**
     * The index is not bounds-checked: a value outside 0 to getCount()-1 leaves every cell grey.
     */
    private int checkItemPosition = 0;

    public Tab1Adapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * 设置选中的一格并刷新
     */
    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list shows an empty grid; getItem and getView still assume a non-null list.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The holder is kept in the view's tag, so findViewById runs once per inflated cell rather
        // than on every rebind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tab_grid, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvText.setText(list.get(position));
        // Both branches set the colour and the background, because a recycled cell may still carry
        // the other style.
        if (position == checkItemPosition) {
            viewHolder.tvText.setTextColor(ContextCompat.getColor(context, R.color.text_blue));
            viewHolder.tvText.setBackgroundResource(R.drawable.btn_bg_round_corners_stroke_blue);
        } else {
            viewHolder.tvText.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
            viewHolder.tvText.setBackgroundResource(R.drawable.btn_bg_round_corners_stroke_grey);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvText;

        ViewHolder(View view) {
            tvText = (TextView) view.findViewById(R.id.tv_tab_grid_text);
        }
    }
}
