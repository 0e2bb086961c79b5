/*
 * Entity for one image record, with seven string fields covering ids, a remark and two paths, plus
 * plain getters and setters. Nothing links thumbUploadPath to picUploadPath or fileId to
 * thumbImageId; each value is stored exactly as given.
 */
package com.tordabex.helper.mvp.bean;

/**
 * 基础大图 实体类
 */
public class BaseinfoImageItemBean {

    private String baseImageId;
    private String baseId;
    private String fileId;
    private String thumbImageId;
    private String remark;
    private String thumbUploadPath;
    private String picUploadPath;

    /**
     * Leaves all seven fields null until they are set.
     */
    public BaseinfoImageItemBean() {
    }

    /**
     * Takes the arguments in field order; the two path arguments come last, thumb first and then
     * pic, so swapping them compiles without error.
     */
    public BaseinfoImageItemBean(String baseImageId, String baseId, String fileId, String thumbImageId, String remark, String thumbUploadPath, String picUploadPath) {
        this.baseImageId = baseImageId;
        this.baseId = baseId;
        this.fileId = fileId;
        this.thumbImageId = thumbImageId;
        this.remark = remark;
        this.thumbUploadPath = thumbUploadPath;
        this.picUploadPath = picUploadPath;
    }

    public String getBaseImageId() {
        return baseImageId;
    }

    public void setBaseImageId(String baseImageId) {
        this.baseImageId = baseImageId;
    }

    public String getBaseId() {
        return baseId;
    }

    public void setBaseId(String baseId) {
        this.baseId = baseId;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getThumbImageId() {
        return thumbImageId;
    }

    public void setThumbImageId(String thumbImageId) {
        this.thumbImageId = thumbImageId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getThumbUploadPath() {
        return thumbUploadPath;
    }

    public void setThumbUploadPath(String thumbUploadPath) {
        this.thumbUploadPath = thumbUploadPath;
    }

    public String getPicUploadPath() {
        return picUploadPath;
    }

    public void setPicUploadPath(String picUploadPath) {
        this.picUploadPath = picUploadPath;
    }
}
