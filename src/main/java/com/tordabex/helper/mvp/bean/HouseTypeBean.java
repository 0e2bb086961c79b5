/*
 * Plain data holder for one record of seven fields: an id, a type, a name, content, an integer
 * sequ and two upload paths, one full and one thumbnail. It can be built empty and filled through
 * setters, or built in one call with all seven values in declared order. Nothing is validated or
 * copied; each accessor reads or writes its field directly.
 */
package com.tordabex.helper.mvp.bean;

public class HouseTypeBean {

    /**
     * baseId : string
     * baseType : string
     * baseName : string
     * baseContent : string
     * sequ : int
     * fileUploadPath : string
     * thumbUploadPath : string
     */

    private String baseId;
    private String baseType;
    private String baseName;
    private String baseContent;
    /**
     * This is an int, unlike the string fields, so it reads 0 when never set while the others read
     * null.
     */
    private int sequ;
    private String fileUploadPath;
    private String thumbUploadPath;

    public HouseTypeBean() {
    }

    /**
     * Arguments are assigned in declaration order. Swapping any two string arguments, such as the
     * two paths, still compiles, so keep to that order.
     */
    public HouseTypeBean(String baseId, String baseType, String baseName, String baseContent, int sequ, String fileUploadPath, String thumbUploadPath) {
        this.baseId = baseId;
        this.baseType = baseType;
        this.baseName = baseName;
        this.baseContent = baseContent;
        this.sequ = sequ;
        this.fileUploadPath = fileUploadPath;
        this.thumbUploadPath = thumbUploadPath;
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

    public String getBaseContent() {
        return baseContent;
    }

    public void setBaseContent(String baseContent) {
        this.baseContent = baseContent;
    }

    public int getSequ() {
        return sequ;
    }

    public void setSequ(int sequ) {
        this.sequ = sequ;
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
