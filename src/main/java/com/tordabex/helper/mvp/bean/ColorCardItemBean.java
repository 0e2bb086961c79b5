/*
 * Entity with nine string fields, the same names and types as BaseConstructBean, but with a no-arg
 * constructor and an all-fields constructor as well. Getters and setters are plain: nothing is
 * checked, trimmed or derived. sequ is a string, so ordering by it is textual unless the caller
 * parses it; for example "10" sorts before "9".
 */
package com.tordabex.helper.mvp.bean;

/**
 * 色卡列表 实体类
 */
public class ColorCardItemBean {

    private String baseId;
    private String baseType;
    private String baseName;
    private String baseContent;
    private String sequ;
    private String fileId;
    private String thumbId;
    private String fileUploadPath;
    private String thumbUploadPath;

    /**
     * Leaves all nine fields null until they are set.
     */
    public ColorCardItemBean() {
    }

    /**
     * The arguments run in field order from baseId to thumbUploadPath; fileUploadPath comes before
     * thumbUploadPath, and both are strings, so swapping them would not be caught at compile time.
     */
    public ColorCardItemBean(String baseId, String baseType, String baseName, String baseContent, String sequ, String fileId, String thumbId, String fileUploadPath, String thumbUploadPath) {
        this.baseId = baseId;
        this.baseType = baseType;
        this.baseName = baseName;
        this.baseContent = baseContent;
        this.sequ = sequ;
        this.fileId = fileId;
        this.thumbId = thumbId;
        this.fileUploadPath = fileUploadPath;
        this.thumbUploadPath = thumbUploadPath;
    }

    /**
     * The accessors begin with baseContent, out of field order; behaviour is the same for every
     * field.
     */
    public String getBaseContent() {
        return baseContent;
    }

    public void setBaseContent(String baseContent) {
        this.baseContent = baseContent;
    }

    public String getBaseId() {
        return baseId;
    }

    public void setBaseId(String baseId) {
        this.baseId = baseId;
    }

    public String getBaseType() {
        return baseType;
    }

    public void setBaseType(String baseType) {
        this.baseType = baseType;
    }

    public String getBaseName() {
        return baseName;
    }

    public void setBaseName(String baseName) {
        this.baseName = baseName;
    }

    public String getSequ() {
        return sequ;
    }

    public void setSequ(String sequ) {
        this.sequ = sequ;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getThumbId() {
        return thumbId;
    }

    public void setThumbId(String thumbId) {
        this.thumbId = thumbId;
    }

    public String getFileUploadPath() {
        return fileUploadPath;
    }

    public void setFileUploadPath(String fileUploadPath) {
        this.fileUploadPath = fileUploadPath;
    }

    public String getThumbUploadPath() {
        return thumbUploadPath;
    }

    public void setThumbUploadPath(String thumbUploadPath) {
        this.thumbUploadPath = thumbUploadPath;
    }
}
