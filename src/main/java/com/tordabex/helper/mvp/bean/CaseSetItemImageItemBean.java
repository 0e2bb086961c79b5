/*
 * Entity for one image of a case set item, holding six string fields with plain getters and
 * setters. caseSetItemId has the same name as the id field in AppointmentItemBean, but nothing
 * here enforces a link. The thumb and full-size paths and ids are stored independently as given.
 */
package com.tordabex.helper.mvp.bean;

/**
 * 施工大图 实体类
 */
public class CaseSetItemImageItemBean {

    private String caseSetItemImageId;
    private String caseSetItemId;
    private String fileId;
    private String thumbImageId;
    private String thumbUploadPath;
    private String fileUploadPath;

    /**
     * Leaves all six fields null until set.
     */
    public CaseSetItemImageItemBean() {
    }

    /**
     * Arguments follow the field order; the thumb path comes before the file path here, which is
     * the reverse of BaseinfoImageItemBean's id order, so check positions when calling.
     */
    public CaseSetItemImageItemBean(String caseSetItemImageId, String caseSetItemId, String fileId, String thumbImageId, String thumbUploadPath, String fileUploadPath) {
        this.caseSetItemImageId = caseSetItemImageId;
        this.caseSetItemId = caseSetItemId;
        this.fileId = fileId;
        this.thumbImageId = thumbImageId;
        this.thumbUploadPath = thumbUploadPath;
        this.fileUploadPath = fileUploadPath;
    }

    public String getCaseSetItemImageId() {
        return caseSetItemImageId;
    }

    public void setCaseSetItemImageId(String caseSetItemImageId) {
        this.caseSetItemImageId = caseSetItemImageId;
    }

    public String getCaseSetItemId() {
        return caseSetItemId;
    }

    public void setCaseSetItemId(String caseSetItemId) {
        this.caseSetItemId = caseSetItemId;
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

    public String getFileUploadPath() {
        return fileUploadPath;
    }

    public void setFileUploadPath(String fileUploadPath) {
        this.fileUploadPath = fileUploadPath;
    }
}
