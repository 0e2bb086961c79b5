/*
 * Holds one image record linked to a sample id: the image, file and thumbnail ids, a remark, and
 * two upload paths. It is filled by a seven-argument constructor or by setters.
 */
package com.tordabex.helper.mvp.bean;

import java.io.Serializable;

/**
 * Implements Serializable and has only String fields, so whole instances can go through Java
 * serialization. Its serialization id is computed from the class structure, so adding or removing
 * a field makes earlier serialized data fail to read back.
 */
public class FormulaImageBean implements Serializable {
    private String sampleImageId;
    private String sampleId;
    private String fileId;
    private String thumbImageId;
    private String remark;
    private String thumbUploadPath;
    private String picUploadPath;

    /**
     * Leaves all seven fields null.
     */
    public FormulaImageBean() {
    }

    /**
     * Takes seven Strings in field order, with remark fifth, between thumbImageId and
     * thumbUploadPath. A misordered call still compiles.
     */
    public FormulaImageBean(String sampleImageId, String sampleId, String fileId, String thumbImageId, String remark, String thumbUploadPath, String picUploadPath) {
        this.sampleImageId = sampleImageId;
        this.sampleId = sampleId;
        this.fileId = fileId;
        this.thumbImageId = thumbImageId;
        this.remark = remark;
        this.thumbUploadPath = thumbUploadPath;
        this.picUploadPath = picUploadPath;
    }

    public String getSampleImageId() {
        return sampleImageId;
    }

    public void setSampleImageId(String sampleImageId) {
        this.sampleImageId = sampleImageId;
    }

    public String getSampleId() {
        return sampleId;
    }

    public void setSampleId(String sampleId) {
        this.sampleId = sampleId;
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
