/*
 * Pair of spelling strings kept beside a row's group key; both start as "" rather than null, and
 * being Serializable lets a SortPermissionModel carry it.
 */
package com.tordabex.helper.util.pinyin;

import java.io.Serializable;

/**
 * 排序用的拼音：简拼（每段首字母）和全拼。随 SortPermissionModel 放进 Intent，所以可序列化。
 */
public class SortToken implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 简拼
     */
    public String simpleSpell = "";
    /**
     * 全拼
     */
    public String wholeSpell = "";
}
