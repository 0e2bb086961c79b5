/*
 * Adapter for a list of SortModel rows with check boxes, grouped by letter. It extends
 * LetterSortAdapter, supplies each item's letter and draws the group header through bindLetter.
 * Checked users are kept in a map keyed by userId. The map is separate from the shown list, and
 * nothing in this class clears it when the list changes. getView reads the map to set each box.
 */
package com.tordabex.helper.util.pinyin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordabex.helper.R;
import com.tordabex.helper.util.ImageUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 邀请人选择列表：按字母分组，每组第一行上方显示字母，每行可勾选。
 * 勾选按用户 id 记住，重新搜索后再回来的用户仍是勾选状态，getSelectedList 按勾选的先后返回。
 */
public class ContactsSortAdapter extends LetterSortAdapter<SortModel> {

    /**
     * 已勾选的用户，key 为 userId
     */
    private Map<String, SortModel> selectedMap = new LinkedHashMap<>();

    public ContactsSortAdapter(Context mContext, List<SortModel> list) {
        super(mContext, list);
    }

    @Override
    protected String sortLettersOf(SortModel item) {
        // Returns the stored field directly; nothing here computes it from the name.
        return item.sortLetters;
    }

    /**
     * 切换第 position 行的勾选状态
     */
    public void toggleChecked(int position) {
        // position indexes the list currently shown, so it must come from that same list.
        SortModel model = list.get(position);
        if (selectedMap.containsKey(model.getUserId())) {
            selectedMap.remove(model.getUserId());
        } else {
            // LinkedHashMap keeps insertion order, so unchecking and then checking a user again
            // moves that user to the end of getSelectedList.
            selectedMap.put(model.getUserId(), model);
        }
    }

    /**
     * 已勾选的用户（新列表，按勾选先后）
     */
    public List<SortModel> getSelectedList() {
        // The caller gets a copy and can change it without touching the selection.
        return new ArrayList<>(selectedMap.values());
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // Rows are recycled: each view is inflated once and its children are cached in a
        // ViewHolder stored as the tag.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_sort_contact, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tvLetter = (TextView) view.findViewById(R.id.tv_sort_letter);
            viewHolder.ivAvatar = (ImageView) view.findViewById(R.id.iv_sort_avatar);
            viewHolder.tvName = (TextView) view.findViewById(R.id.tv_sort_name);
            viewHolder.cbChecked = (CheckBox) view.findViewById(R.id.cb_sort_checked);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        SortModel model = list.get(position);
        bindLetter(viewHolder.tvLetter, position);
        ImageUtil.setHeadImages(viewHolder.ivAvatar, model.getThumbUploadPath());
        viewHolder.tvName.setText(PinyinComparator.nameOf(model.getDisplayName(), model.getUserName()));
        // The box is set from the map on every bind, because a recycled row still shows the
        // previous user's state.
        viewHolder.cbChecked.setChecked(selectedMap.containsKey(model.getUserId()));
        return view;
    }

    /**
     * 行的视图，作为行的 tag；点击行时页面通过它切换 cbChecked
     */
    public static class ViewHolder {
        public TextView tvLetter;
        public ImageView ivAvatar;
        public TextView tvName;
        public CheckBox cbChecked;
    }
}
