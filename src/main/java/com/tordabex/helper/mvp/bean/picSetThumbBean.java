/*
 * Holds a single picture path with plain accessors; the lower-case class name must be used exactly
 * as written.
 */
package com.tordabex.helper.mvp.bean;

/**
 * 介质参数缩略图: one picture path of projectDockPicSetBean.picSetThumbList.
 */
public class picSetThumbBean {

    private String uploadPath;

    public String getUploadPath() {
        return uploadPath;
    }

    public void setUploadPath(String uploadPath) {
        this.uploadPath = uploadPath;
    }
}
