/*
 * Three text fields for one entry, each null until set. thumbUploadPath and fileUploadPath are
 * separate fields, so a caller may have one without the other; nothing here checks or resolves
 * either path.
 */
package com.tordabex.helper.mvp.bean;

/**
 * 产品标准中的一条基础信息：文字内容、缩略图和原图路径。
 */
public class BaseinfosBean {

    private String baseContent;
    private String thumbUploadPath;
    private String fileUploadPath;

    public String getBaseContent() {
        return baseContent;
    }

    public void setBaseContent(String baseContent) {
        this.baseContent = baseContent;
    }

    public String getThumbUploadPath() {
        return thumbUploadPath;
    }

    public void setThumbUploadPath(String thumbUploadPath) {
        this.thumbUploadPath = thumbUploadPath;
    }

    public String getFileUploadPath() {
        return fileUploadPath;
    }

    public void setFileUploadPath(String fileUploadPath) {
        this.fileUploadPath = fileUploadPath;
    }
}
