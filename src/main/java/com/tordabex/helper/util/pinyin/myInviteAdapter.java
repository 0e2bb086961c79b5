/*
 * Adapter for the invite list of SortModel rows: LetterSortAdapter supplies the list and the
 * group-letter logic, and getView binds a recycled row's avatar and name.
 */
package com.tordabex.helper.util.pinyin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordabex.helper.R;
import com.tordabex.helper.util.ImageUtil;

import java.util.List;

/**
 * 我邀请的人列表：按字母分组，每组第一行上方显示字母，每行显示头像和名字。
 */
public class myInviteAdapter extends LetterSortAdapter<SortModel> {

    public myInviteAdapter(Context mContext, List<SortModel> list) {
        super(mContext, list);
    }

    @Override
    protected String sortLettersOf(SortModel item) {
        // Groups by the row's sortLetters field, the same key PinyinComparator sorts by.
        return item.sortLetters;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // Child views are looked up and cached only for a freshly inflated row; recycled rows take
        // their holder from the tag.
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
        // The header is rebound on every call because a recycled view may come from a row of
        // another group.
        bindLetter(viewHolder.tvLetter, position);
        ImageUtil.setHeadImages(viewHolder.ivAvatar, model.getThumbUploadPath());
        // Same name rule as the comparator, so the shown name is the one the list is ordered by.
        viewHolder.tvName.setText(PinyinComparator.nameOf(model.getDisplayName(), model.getUserName()));
        return view;
    }

    static class ViewHolder {
        TextView tvLetter;
        ImageView ivAvatar;
        TextView tvName;
    }
}
