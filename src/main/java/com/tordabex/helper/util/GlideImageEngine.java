/*
 * Implements the image browser's loading hook with Glide. The progress view is shown before the
 * request and hidden by whichever listener callback fires, failure or success. fitCenter fits the
 * whole image inside the view.
 */
package com.tordabex.helper.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.maning.imagebrowserlibrary.ImageEngine;

/**
 * 图片浏览器的加载引擎：用 Glide 加载大图，加载期间显示进度视图，成功或失败后隐藏。
 */
public class GlideImageEngine implements ImageEngine {

    @Override
    public void loadImage(Context context, String url, ImageView imageView, final View progressView) {
        // progressView may be null, so every change to its visibility is guarded.
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().fitCenter())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (progressView != null) {
                            progressView.setVisibility(View.GONE);
                        }
                        // Returning false lets Glide go on with its default failure handling on
                        // the target; true would mark the failure as consumed.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (progressView != null) {
                            progressView.setVisibility(View.GONE);
                        }
                        // Returning false lets Glide set the drawable into imageView itself; true
                        // would leave the view without the image.
                        return false;
                    }
                })
                .into(imageView);
    }
}
