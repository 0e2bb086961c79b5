/*
 * Holds the reply to an upload: a code and error_message describing the outcome, plus the image
 * id, the thumbnail id and the two upload paths. Every field is a String with no logic, filled
 * through the constructor or setters.
 */
package com.tordabex.helper.mvp.bean;

/**
 * 上传介质参数实体对象
 */

public class UpLoadPictureBean {
    /**
     * code is text, so callers test the outcome by string comparison. This class does not decide
     * what counts as success.
     */
    private String code;
    /**
     * The underscore form is also used in getError_message and setError_message, so renaming the
     * field means renaming both accessors.
     */
    private String error_message;
    private String imageId;         //效果图id
    private String thumbImageId;         //缩略图id
    private String thumbUploadPath;        //缩略图路径
    private String fileUploadPath;        //效果图路径

    public UpLoadPictureBean() {
    }

    /**
     * Takes six Strings in field order, starting with code. Nothing is validated, so a reply with
     * an error code can still carry id and path values.
     */
    public UpLoadPictureBean(String code, String error_message, String imageId, String thumbImageId, 
                             String thumbUploadPath, String fileUploadPath) {
        this.code = code;
        this.error_message = error_message;
        this.imageId = imageId;
        this.thumbImageId = thumbImageId;
        this.thumbUploadPath = thumbUploadPath;
        this.fileUploadPath = fileUploadPath;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getError_message() {
        return error_message;
    }

    public void setError_message(String error_message) {
        this.error_message = error_message;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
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
