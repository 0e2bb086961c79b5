/*
 * Data holder with nine string fields and no explicit constructor, so instances start with every
 * field null and are filled only through the setters. The fields have the same names and types as
 * those in ColorCardItemBean. Each setter comes before its getter.
 */
package com.tordabex.helper.mvp.bean;

/**
 * 施工基础
 */
public class BaseConstructBean {

    private String baseId;
    private String baseType;
    private String baseName;
    private String baseContent;
    /**
     * Kept as a string, so sorting by it compares text and not numbers unless the caller parses
     * it.
     */
    private String sequ;
    private String fileId;
    private String thumbId;
    /**
     * Paired with thumbUploadPath; the two path fields are independent strings that neither the
     * getters nor the setters derive from each other.
     */
    private String fileUploadPath;
    private String thumbUploadPath;

    public void setBaseId(String baseId) {
        this.baseId = baseId;
    }

    public String getBaseId() {
        return baseId;
    }

    public void setBaseType(String baseType) {
        this.baseType = baseType;
    }

    public String getBaseType() {
        return baseType;
    }

    public void setBaseName(String baseName) {
        this.baseName = baseName;
    }

    public String getBaseName() {
        return baseName;
    }

    public void setBaseContent(String baseContent) {
        this.baseContent = baseContent;
    }

    public String getBaseContent() {
        return baseContent;
    }

    public void setSequ(String sequ) {
        this.sequ = sequ;
    }

    public String getSequ() {
        return sequ;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileId() {
        return fileId;
    }

    public void setThumbId(String thumbId) {
        this.thumbId = thumbId;
    }

    public String getThumbId() {
        return thumbId;
    }

    public void setFileUploadPath(String fileUploadPath) {
        this.fileUploadPath = fileUploadPath;
    }

    public String getFileUploadPath() {
        return fileUploadPath;
    }

    public void setThumbUploadPath(String thumbUploadPath) {
        this.thumbUploadPath = thumbUploadPath;
    }

    public String getThumbUploadPath() {
        return thumbUploadPath;
    }
}
