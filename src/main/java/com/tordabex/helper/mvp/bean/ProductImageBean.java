/*
 * Records one image entry as six String ids and paths, each with a getter and setter and no
 * validation. Nothing links the ids to one another, so keeping productId, fileId and thumbImageId
 * consistent is up to callers.
 */
package com.tordabex.helper.mvp.bean;

/**
 * Not Serializable, unlike NormalProductBean and ProductTypeBean, so Java serialization of an
 * object graph containing it fails with NotSerializableException.
 */
public class ProductImageBean {
    private String productImageId;
    private String productId;
    private String fileId;
    private String thumbImageId;
    /**
     * The thumbnail and full file paths are independent; setting one leaves the other unchanged.
     */
    private String thumbUploadPath;
    private String fileUploadPath;

    public ProductImageBean() {
    }

    /**
     * Takes the six values in field order; all are Strings, so swapping, say, fileId and
     * thumbImageId still compiles.
     */
    public ProductImageBean(String productImageId, String productId, String fileId, String thumbImageId, String thumbUploadPath, String fileUploadPath) {
        this.productImageId = productImageId;
        this.productId = productId;
        this.fileId = fileId;
        this.thumbImageId = thumbImageId;
        this.thumbUploadPath = thumbUploadPath;
        this.fileUploadPath = fileUploadPath;
    }

    public String getProductImageId() {
        return productImageId;
    }

    public void setProductImageId(String productImageId) {
        this.productImageId = productImageId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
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
