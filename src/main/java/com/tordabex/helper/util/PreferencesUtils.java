/*
 * Wraps one private SharedPreferences file, chosen by name at construction, for reading and
 * writing boolean flags.
 */
package com.tordabex.helper.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 指定名字的 SharedPreferences 文件的读写（首次授权、协议同意等标记）。
 */
public class PreferencesUtils {

    private SharedPreferences preferences;

    public PreferencesUtils(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so an immediate
        // getBoolean already sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }
}
