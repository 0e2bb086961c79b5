/*
 * Describes one image attached to a standard entry. It holds its own id, the id of the standard it
 * belongs to, the file id and path of the full image, and the id and path of its thumbnail. All
 * six values are Strings, with no validation or derived state, and they are set through the
 * constructor or setters. It does not implement Serializable.
 */
package com.tordabex.helper.mvp.bean;

/**
 * 品牌中心
 * 品牌详情图片栏json
 */

public class StandardImageBean {
    private String standardImageId;
    /**
     * Several images can share one standardId, and nothing here enforces that it is set.
     */
    private String standardId;
    private String fileId;
    private String thumbImageId;
    private String thumbUploadPath;
    private String fileUploadPath;

    public StandardImageBean() {
    }

    /**
     * Takes values in field declaration order. All are Strings, so the compiler does not catch
     * misordered arguments.
     */
    public StandardImageBean(String standardImageId, String standardId, String fileId,
                             String thumbImageId, String thumbUploadPath, String fileUploadPath) {
        this.standardImageId = standardImageId;
        this.standardId = standardId;
        this.fileId = fileId;
        this.thumbImageId = thumbImageId;
        this.thumbUploadPath = thumbUploadPath;
        this.fileUploadPath = fileUploadPath;
    }

    public String getStandardImageId() {
        return standardImageId;
    }

    public void setStandardImageId(String standardImageId) {
        this.standardImageId = standardImageId;
    }

    public String getStandardId() {
        return standardId;
    }

    public void setStandardId(String standardId) {
        this.standardId = standardId;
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

    public String getThumbUploadPath() {
        return thumbUploadPath;
    }

    public void setThumbUploadPath(String thumbUploadPath) {
        this.thumbUploadPath = thumbUploadPath;
    }

    /**
     * Each setter changes only its own field, so an id and its path can fall out of step if only
     * one is updated.
     */
    public String getFileUploadPath() {
        return fileUploadPath;
    }

    public void setFileUploadPath(String fileUploadPath) {
        this.fileUploadPath = fileUploadPath;
    }
}
