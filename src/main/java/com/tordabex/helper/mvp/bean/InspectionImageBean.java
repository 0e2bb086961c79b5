/*
 * Plain data holder for one image attached to an inspection. It pairs the image record's id with
 * an inspection id, a file id, a thumbnail id, and the thumbnail and full upload paths. It has an
 * empty constructor for filling through setters and a six-argument constructor in field order.
 * Accessors read and write the fields with no checks, so unset fields stay null.
 */
package com.tordabex.helper.mvp.bean;

public class InspectionImageBean {

    /**
     * inspectionImageId : string
     * inspectionId : string
     * fileId : string
     * thumbImageId : string
     * thumbUploadPath : string
     * fileUploadPath : string
     */

    private String inspectionImageId;
    private String inspectionId;
    private String fileId;
    private String thumbImageId;
    private String thumbUploadPath;
    private String fileUploadPath;

    public InspectionImageBean() {
    }

    /**
     * This argument order puts thumbUploadPath before fileUploadPath, the reverse of
     * HouseTypeBean's constructor. A call copied from one class to the other would swap the two
     * paths without any compile error.
     */
    public InspectionImageBean(String inspectionImageId, String inspectionId, String fileId, String thumbImageId, String thumbUploadPath, String fileUploadPath) {
        this.inspectionImageId = inspectionImageId;
        this.inspectionId = inspectionId;
        this.fileId = fileId;
        this.thumbImageId = thumbImageId;
        this.thumbUploadPath = thumbUploadPath;
        this.fileUploadPath = fileUploadPath;
    }

    public String getInspectionImageId() {
        return inspectionImageId;
    }

    public void setInspectionImageId(String inspectionImageId) {
        this.inspectionImageId = inspectionImageId;
    }

    public String getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(String inspectionId) {
        this.inspectionId = inspectionId;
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
