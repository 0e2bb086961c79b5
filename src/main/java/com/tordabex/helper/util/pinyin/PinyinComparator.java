/*
 * Orders SortModel rows for the invite list. The rules live in the static compareRows, which
 * pingyinUserComparator also calls, so both lists sort the same way. Names fed to it come from
 * nameOf, the same helper the adapters use for the row text.
 */
package com.tordabex.helper.util.pinyin;

import android.text.TextUtils;

import java.util.Comparator;
import java.util.Locale;

/**
 * SortModel 的排序：先按分组字母 A-Z，"#" 组排最后；同组内按显示名的拼音排。
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        return compareRows(o1.sortLetters, nameOf(o1.getDisplayName(), o1.getUserName()),
                o2.sortLetters, nameOf(o2.getDisplayName(), o2.getUserName()));
    }

    /**
     * 列表里显示的名字：显示名为空时用用户名
     */
    static String nameOf(String displayName, String userName) {
        if (!TextUtils.isEmpty(displayName)) {
            return displayName;
        }
        // A null user name becomes "", so getSpelling and compareTo always get a string.
        return userName == null ? "" : userName;
    }

    /**
     * 两个列表共用的比较：分组字母（"#" 最后），再按名字拼音，最后按分组 key 原文，保证结果稳定。
     */
    static int compareRows(String sortLetters1, String name1, String sortLetters2, String name2) {
        CharacterParser parser = CharacterParser.getInstance();
        String letter1 = parser.getSortLetter(sortLetters1);
        String letter2 = parser.getSortLetter(sortLetters2);
        // Different groups decide alone. For example, "#" against "B" returns 1, so the "#" group
        // sorts after B; otherwise plain string order puts "A" before "C".
        if (!letter1.equals(letter2)) {
            if (CharacterParser.OTHER_LETTER.equals(letter1)) {
                return 1;
            }
            if (CharacterParser.OTHER_LETTER.equals(letter2)) {
                return -1;
            }
            return letter1.compareTo(letter2);
        }
        // Lower-casing with a fixed locale keeps the order independent of the device language.
        int result = parser.getSpelling(name1).toLowerCase(Locale.ENGLISH).compareTo(parser.getSpelling(name2).toLowerCase(Locale.ENGLISH));
        if (result != 0) {
            return result;
        }
        // The last tie-break is on the raw keys, with nulls read as "", so rows with equal
        // spellings in one group still get a fixed order.
        String key1 = sortLetters1 == null ? "" : sortLetters1;
        String key2 = sortLetters2 == null ? "" : sortLetters2;
        return key1.compareTo(key2);
    }
}
