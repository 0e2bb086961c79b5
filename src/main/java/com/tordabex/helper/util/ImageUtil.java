/*
 * Loads circular avatars with Glide and maps thumbnail paths to full-size paths. Relative server
 * paths are joined to ApiManager.IMAGE_HEAD.
 */
package com.tordabex.helper.util;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tordabex.helper.common.ApiManager;

/**
 * 图片加载工具
 */
public class ImageUtil {

    private ImageUtil() {
    }

    /**
     * 加载圆形头像。相对路径接在图片服务器地址后（反斜杠换成 /），http 开头的地址原样加载；
     * 地址为空时只显示灰色底。
     */
    public static void setHeadImages(ImageView imageView, String url) {
        ColorDrawable placeholder = new ColorDrawable(Color.parseColor("#DDDDDD"));
        // Clearing first cancels any pending load on a recycled view, so a late result cannot
        // overwrite the placeholder.
        if (TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext()).clear(imageView);
            imageView.setImageDrawable(placeholder);
            return;
        }
        // "\\\\" is the regex for a single backslash. Any url starting with "http", https
        // included, is used as it is.
        String fullUrl = url.startsWith("http") ? url : ApiManager.IMAGE_HEAD + url.replaceAll("\\\\", "/");
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .placeholder(placeholder)
                .error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(imageView.getContext())
                .load(fullUrl)
                .apply(options)
                .into(imageView);
    }

    /**
     * 缩略图路径对应的原图路径：反斜杠换成 /，只去掉文件名末尾（扩展名前）的 "_min"，
     * 如 a\b_min.jpg 得 a/b.jpg。
     */
    public static String fullSizePath(String thumbPath) {
        // The lookahead matches "_min" only when an optional extension with no dot or slash, then
        // the end of the string, follows. So "b_min" gives "b", and "a_min/b.jpg" stays unchanged.
        return thumbPath.replaceAll("\\\\", "/").replaceFirst("_min(?=(\\.[^./]*)?$)", "");
    }
}
