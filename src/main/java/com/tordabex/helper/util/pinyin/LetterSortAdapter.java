/*
 * Base list adapter for letter-grouped rows. Subclasses supply each item's group key through
 * sortLettersOf and build the row views. This class holds the list, turns keys into a group letter
 * through CharacterParser, and shows that letter only above the first row that carries it. The
 * headers only come out right when the list is already sorted, so that the rows of one group sit
 * together.
 */
package com.tordabex.helper.util.pinyin;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 按字母分组的用户列表的共同部分：数据、分组字母和分组首行的查找，以及每组第一行上方的字母。
 */
public abstract class LetterSortAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> list;

    public LetterSortAdapter(Context mContext, List<T> list) {
        this.mContext = mContext;
        // A null list becomes an empty one, so getCount and the lookups never meet null.
        this.list = list == null ? new ArrayList<T>() : list;
    }

    /**
     * 行的排序字母
     */
    protected abstract String sortLettersOf(T item);

    /**
     * 数据变化时刷新列表（可以传入构造时的同一个 List）
     */
    public void updateListView(List<T> list) {
        // Replaces the reference rather than copying, so the adapter then reads whatever list the
        // caller passed.
        this.list = list == null ? new ArrayList<T>() : list;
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

    /**
     * 第 position 行所在分组的字母（A-Z 或 #）
     */
    public char getSectionForPosition(int position) {
        // Relies on getSortLetter returning a non-empty string; charAt(0) turns it into the char
        // that getPositionForSection compares.
        return CharacterParser.getInstance().getSortLetter(sortLettersOf(list.get(position))).charAt(0);
    }

    /**
     * 分组字母 section 第一次出现的行，没有这个分组时为 -1
     */
    public int getPositionForSection(int section) {
        // Linear scan from the top, doing one CharacterParser lookup per row until a match;
        // bindLetter runs it for every bound row.
        for (int i = 0; i < list.size(); i++) {
            if (getSectionForPosition(i) == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 该分组的第一行显示分组字母，其余行隐藏
     */
    protected void bindLetter(TextView tvLetter, int position) {
        char section = getSectionForPosition(position);
        // Only the first row of a group matches. For example, in a sorted list A, A, B the letter
        // shows on rows 0 and 2 and is gone on row 1. GONE is set explicitly because a recycled
        // view may still be VISIBLE from an earlier row.
        if (position == getPositionForSection(section)) {
            tvLetter.setVisibility(View.VISIBLE);
            tvLetter.setText(String.valueOf(section));
        } else {
            tvLetter.setVisibility(View.GONE);
        }
    }
}
