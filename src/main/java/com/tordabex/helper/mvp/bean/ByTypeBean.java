/*
 * Holds three text fields, each null until set. It has the same field names as
 * AnalyzeTempBean.ListBean but is a separate type, so the two cannot be swapped for each other.
 */
package com.tordabex.helper.mvp.bean;

/**
 * 按类型取回的一条基础信息：id、文字内容和缩略图路径。
 */
public class ByTypeBean {

    private String baseId;
    private String baseContent;
    private String thumbUploadPath;

    public String getBaseId() {
        return baseId;
    }

    public void setBaseId(String baseId) {
        this.baseId = baseId;
    }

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
}
