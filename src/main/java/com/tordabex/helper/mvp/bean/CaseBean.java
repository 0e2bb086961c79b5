/*
 * Entity for one case entry: fourteen string fields and one int field, each with a plain getter
 * and setter. thumbRatioType is the only int, so it reads 0, not null, when it is never set. The
 * full constructor takes fourteen arguments and has no parameter for createDate, which can only be
 * filled through setCreateDate. Numeric-looking values such as size stay strings.
 */
package com.tordabex.helper.mvp.bean;

/**
 * 案例列表 属性点赞 实体类
 */
public class CaseBean {

    private String caseId;
    private String caseName;
    private String utiId;
    private String estate;
    /**
     * Not set by either constructor; it stays null unless setCreateDate is called.
     */
    private String createDate;
    private String size;
    private String city;
    private String houseTypeName;
    private String projectNatureName;
    private String systemName;
    private String projectStatusName;
    private String thumbUploadPath;
    /**
     * A primitive, so an unset value is 0 and cannot be told apart from an explicit 0.
     */
    private int thumbRatioType;
    private String showDetailFlag;
    private String areaName;


    /**
     * All string fields start null and thumbRatioType starts at 0.
     */
    public CaseBean() {
    }

    /**
     * Fourteen parameters in field order, with createDate skipped between estate and size, so
     * arguments line up with the fields after it shifted by one.
     */
    public CaseBean(String caseId, String caseName, String utiId, String estate, String size, String city, String houseTypeName, String projectNatureName, String systemName, String projectStatusName, String thumbUploadPath, int thumbRatioType, String showDetailFlag, String areaName) {
        this.caseId = caseId;
        this.caseName = caseName;
        this.utiId = utiId;
        this.estate = estate;
        this.size = size;
        this.city = city;
        this.houseTypeName = houseTypeName;
        this.projectNatureName = projectNatureName;
        this.systemName = systemName;
        this.projectStatusName = projectStatusName;
        this.thumbUploadPath = thumbUploadPath;
        this.thumbRatioType = thumbRatioType;
        this.showDetailFlag = showDetailFlag;
        this.areaName = areaName;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseName() {
        return caseName;
    }

    public void setCaseName(String caseName) {
        this.caseName = caseName;
    }

    public String getUtiId() {
        return utiId;
    }

    public void setUtiId(String utiId) {
        this.utiId = utiId;
    }

    public String getEstate() {
        return estate;
    }

    public void setEstate(String estate) {
        this.estate = estate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getHouseTypeName() {
        return houseTypeName;
    }

    public void setHouseTypeName(String houseTypeName) {
        this.houseTypeName = houseTypeName;
    }

    public String getProjectNatureName() {
        return projectNatureName;
    }

    public void setProjectNatureName(String projectNatureName) {
        this.projectNatureName = projectNatureName;
    }

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public String getProjectStatusName() {
        return projectStatusName;
    }

    public void setProjectStatusName(String projectStatusName) {
        this.projectStatusName = projectStatusName;
    }

    public String getThumbUploadPath() {
        return thumbUploadPath;
    }

    public void setThumbUploadPath(String thumbUploadPath) {
        this.thumbUploadPath = thumbUploadPath;
    }

    /**
     * Returns 0 when nothing was set; see the field.
     */
    public int getThumbRatioType() {
        return thumbRatioType;
    }

    public void setThumbRatioType(int thumbRatioType) {
        this.thumbRatioType = thumbRatioType;
    }

    public String getShowDetailFlag() {
        return showDetailFlag;
    }

    public void setShowDetailFlag(String showDetailFlag) {
        this.showDetailFlag = showDetailFlag;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
