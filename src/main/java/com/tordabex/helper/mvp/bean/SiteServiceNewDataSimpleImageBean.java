/*
 * Carries one image of a quality assessment form as four Strings: a full picture and its
 * thumbnail, each with an id and an upload path. It is Serializable and has no logic, so values
 * set through the constructor or setters are read back unchanged.
 */
package com.tordabex.helper.mvp.bean;

import java.io.Serializable;

/**
 * 质量评估单
 * 条件信息
 */

public class SiteServiceNewDataSimpleImageBean implements Serializable{
    private String thumbUploadPath;        //缩略图路径
    private String picUploadPath;        //效果图路径
    private String thumbImageId;            //缩略图id
    private String fileId;         //效果图id

    public SiteServiceNewDataSimpleImageBean() {
    }

    /**
     * The parameter order is thumbnail path, picture path, thumbnail id, then picture id. All four
     * are Strings, so passing them in another order still compiles.
     */
    public SiteServiceNewDataSimpleImageBean(String thumbUploadPath, String picUploadPath, 
                                             String thumbImageId, String fileId) {
        this.thumbUploadPath = thumbUploadPath;
        this.picUploadPath = picUploadPath;
        this.thumbImageId = thumbImageId;
        this.fileId = fileId;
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

    public String getThumbImageId() {
        return thumbImageId;
    }

    public void setThumbImageId(String thumbImageId) {
        this.thumbImageId = thumbImageId;
    }

    /**
     * fileId is read and written on its own, and nothing ties it to picUploadPath.
     */
    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
}
