/*
 * One image path kept as text, null until set; nothing here loads, resolves or checks it.
 */
package com.tordabex.helper.mvp.bean;

/**
 * 首页顶部轮播图的一张图片。
 */
public class BannerPicBean {

    private String imageUploadPath;

    public String getImageUploadPath() {
        return imageUploadPath;
    }

    public void setImageUploadPath(String imageUploadPath) {
        this.imageUploadPath = imageUploadPath;
    }
}
