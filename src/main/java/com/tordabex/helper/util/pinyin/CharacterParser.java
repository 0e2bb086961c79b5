/*
 * Turns Chinese characters into lowercase, toneless pinyin with pinyin4j and reduces text to an
 * upper-case A-Z group letter or "#". A single lazily created instance holds the output format,
 * which the constructor sets once.
 */
package com.tordabex.helper.util.pinyin;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.Locale;

/**
 * 汉字转拼音（pinyin4j），以及列表分组用的首字母。
 */
public class CharacterParser {

    /**
     * 不是 A-Z 开头的都归到这一组，排在最后
     */
    public static final String OTHER_LETTER = "#";

    private static CharacterParser instance;

    private final HanyuPinyinOutputFormat format;

    private CharacterParser() {
        format = new HanyuPinyinOutputFormat();
        // WITH_V writes ü as "v", so 女 becomes "nv".
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static synchronized CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    /**
     * 把文本里的汉字换成拼音（小写、不带声调，多音字取第一个读音），其他字符原样保留，
     * 例如 "张三a" → "zhangsana"。
     */
    public synchronized String getSpelling(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            String[] pinyins = null;
            // pinyin4j returns null for a character that is not Chinese, and that character is
            // then appended unchanged.
            try {
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            if (pinyins != null && pinyins.length > 0) {
                // A character with several readings gives several strings, and only the first one
                // is used.
                builder.append(pinyins[0]);
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * 分组字母：取拼音的首字母转大写，是 A-Z 时返回它，否则（空串、数字、符号）返回 "#"。
     * 例如 "b" → "B"，"李" → "L"，"3" → "#"。
     */
    public String getSortLetter(String text) {
        if (text == null || text.trim().length() == 0) {
            return OTHER_LETTER;
        }
        // Only the first non-space character is converted, e.g. "  李四" gives "李", then "li", then
        // "L".
        String spelling = getSpelling(text.trim().substring(0, 1));
        if (spelling.length() == 0) {
            return OTHER_LETTER;
        }
        // Locale.ENGLISH keeps upper-casing the same on any device; under a Turkish locale "i"
        // would become "İ" and fail the A-Z test.
        String letter = spelling.substring(0, 1).toUpperCase(Locale.ENGLISH);
        // Digits, symbols and non-Latin characters that pinyin4j cannot convert fail this test and
        // go to "#".
        if (letter.matches("[A-Z]")) {
            return letter;
        }
        return OTHER_LETTER;
    }
}
