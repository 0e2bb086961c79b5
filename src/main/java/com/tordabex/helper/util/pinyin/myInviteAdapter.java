package com.tordabex.helper.util.pinyin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordabex.helper.R;
import com.tordabex.helper.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我邀请的人列表：按字母分组，每组第一行上方显示字母，每行显示头像和名字。
 */
public class myInviteAdapter extends BaseAdapter {

    private Context mContext;
    private List<SortModel> list;

    public myInviteAdapter(Context mContext, List<SortModel> list) {
        this.mContext = mContext;
        this.list = list == null ? new ArrayList<SortModel>() : list;
    }

    /**
     * 数据变化时刷新列表（可以传入构造时的同一个 List）
     */
    public void updateListView(List<SortModel> list) {
        this.list = list == null ? new ArrayList<SortModel>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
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
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_sort_invite, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tvLetter = (TextView) view.findViewById(R.id.tv_sort_letter);
            viewHolder.ivAvatar = (ImageView) view.findViewById(R.id.iv_sort_avatar);
            viewHolder.tvName = (TextView) view.findViewById(R.id.tv_sort_name);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        SortModel model = list.get(position);
        char section = getSectionForPosition(position);
        // 该分组的第一行显示分组字母
        if (position == getPositionForSection(section)) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(String.valueOf(section));
        } else {
            viewHolder.tvLetter.setVisibility(View.GONE);
        }
        ImageUtil.setHeadImages(viewHolder.ivAvatar, model.getThumbUploadPath());
        viewHolder.tvName.setText(PinyinComparator.nameOf(model.getDisplayName(), model.getUserName()));
        return view;
    }

    /**
     * 第 position 行所在分组的字母（A-Z 或 #）
     */
    public char getSectionForPosition(int position) {
        return CharacterParser.getInstance().getSortLetter(list.get(position).sortLetters).charAt(0);
    }

    /**
     * 分组字母 section 第一次出现的行，没有这个分组时为 -1
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < list.size(); i++) {
            if (getSectionForPosition(i) == section) {
                return i;
            }
        }
        return -1;
    }

    static class ViewHolder {
        TextView tvLetter;
        ImageView ivAvatar;
        TextView tvName;
    }
}
