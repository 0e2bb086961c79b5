/*
 * Returns the http_cache subdirectory of the app cache directory, creating it on first use,
 * through the application-wide context.
 */
package com.tordabex.helper.util;

import android.content.Context;

import com.tordabex.helper.MyApplication;

import java.io.File;

/**
 * 文件目录工具
 */
public class FileUtil {

    /**
     * 缓存目录在应用缓存目录下的子目录名
     */
    private static final String CACHE_DIRECTORY_NAME = "http_cache";

    private FileUtil() {
    }

    /**
     * 应用缓存目录下的 http_cache 目录，不存在时创建。HttpData 的静态初始化会调用，所以不带 Context 参数，
     * 用 MyApplication.getContext()；应用还没有 Context 时返回 null。
     */
    public static File getcacheDirectory() {
        Context context = MyApplication.getContext();
        if (context == null) {
            return null;
        }
        File directory = new File(context.getCacheDir(), CACHE_DIRECTORY_NAME);
        if (!directory.exists()) {
            // mkdirs also creates any missing parents; its result is not checked, so the File is
            // returned either way.
            directory.mkdirs();
        }
        return directory;
    }
}
