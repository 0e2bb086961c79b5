/*
 * Plain holder for one video entry: a file name and an upload path, both null until their setters
 * are called.
 */
package com.tordabex.helper.mvp.bean;

/**
 * One video of the video list (mapps.baseinfoVideoList.get).
 */
public class videoListBean {

    private String fileName;
    private String uploadPath;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUploadPath() {
        return uploadPath;
    }

    public void setUploadPath(String uploadPath) {
        this.uploadPath = uploadPath;
    }
}
