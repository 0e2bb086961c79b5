/*
 * Stores and reads values in one private SharedPreferences file through the application context.
 * Each method picks the typed setter or getter from the runtime class of the value, so a key must
 * be read with a default of the type it was written with.
 */
package com.tordabex.helper.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用数据的本地保存（会话、用户信息、定位等），全部放在同一个 SharedPreferences 文件里。
 * get 按默认值的类型读取，调用方自己转型。
 */
public class SPUtils {

    /**
     * 保存数据的文件名
     */
    public static final String FILE_NAME = "share_data";

    private SPUtils() {
    }

    private static SharedPreferences getPreferences(Context context) {
        // Using the application context lets callers pass any Context, Activity or otherwise.
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据，按值的类型选择写入方法；其他类型（含 null）按字符串保存。
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Passing null to putString removes the key, so put(key, null) clears it. Other
            // objects are stored through toString, e.g. a Double 1.5 as "1.5".
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply is asynchronous on disk, but a get right after already sees the value in memory.
        editor.apply();
    }

    /**
     * 读取数据，返回值的类型与默认值一致；没有保存过时返回默认值。
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = getPreferences(context);
        // If the key holds another type, these typed getters throw ClassCastException, e.g. an int
        // key read with a String default.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // For a null or otherwise typed default, the raw stored value is returned when the key
        // exists, whatever its type.
        return sp.contains(key) ? sp.getAll().get(key) : defaultObject;
    }

    /**
     * 移除某个 key 的值
     */
    public static void remove(Context context, String key) {
        getPreferences(context).edit().remove(key).apply();
    }
}
