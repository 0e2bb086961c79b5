/*
 * Orders SortPermissionModel rows by handing each row's key, and the name from nameOf, to
 * PinyinComparator.compareRows, so the permission list and the invite list sort by identical
 * rules.
 */
package com.tordabex.helper.util.pinyin;

import java.util.Comparator;

/**
 * SortPermissionModel 的排序，规则同 PinyinComparator：先按分组字母 A-Z，"#" 组排最后；
 * 同组内按显示名的拼音排。
 */
public class pingyinUserComparator implements Comparator<SortPermissionModel> {

    @Override
    public int compare(SortPermissionModel o1, SortPermissionModel o2) {
        return PinyinComparator.compareRows(o1.sortLetters, PinyinComparator.nameOf(o1.getDisplayName(), o1.getUserName()),
                o2.sortLetters, PinyinComparator.nameOf(o2.getDisplayName(), o2.getUserName()));
    }
}
