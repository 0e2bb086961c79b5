/*
 * Describes one case entry as thirteen String fields plus a boolean selection flag, each with a
 * getter and setter. The strings are stored exactly as given, without checks. isSelect is the only
 * field with a non-null default, false, and its accessors use the boolean style isSelect and
 * setSelect rather than get-and-set names.
 */
package com.tordabex.helper.mvp.bean;

/**
 * 案列构成描述
 */
public class MyCaseItemBean {
    private String caseId;
    private String caseName;
    private String utiId;
    private String estate;
    /**
     * size is text, not a number; any arithmetic or sorting by it needs parsing that handles null
     * or non-numeric values.
     */
    private String size;
    private String city;
    private String houseTypeName;
    private String systemName;
    private String projectStatusName;
    /**
     * thumbUploadPath and fileUploadPath are separate strings, so setting one never updates the
     * other.
     */
    private String thumbUploadPath;
    private String fileUploadPath;
    /**
     * showDetailFlag is a string, not a boolean, so checks on it compare text, and a null value
     * matches no flag value.
     */
    private String showDetailFlag;
    private String areaName;
    /**
     * Explicitly false, so an item built with the no-argument constructor starts unselected; the
     * full constructor overwrites it with its last argument.
     */
    private boolean isSelect = false;

    /**
     * Leaves all thirteen strings null and isSelect false.
     */
    public MyCaseItemBean() {
    }

    /**
     * Takes all fourteen values in field order with isSelect last. The thirteen adjacent String
     * parameters mean a misordered call still compiles and silently stores values in the wrong
     * fields, so argument order must match the field list.
     */
    public MyCaseItemBean(String caseId, String caseName, String utiId, String estate, String size, String city, String houseTypeName, String systemName, String projectStatusName, String thumbUploadPath, String fileUploadPath, String showDetailFlag, String areaName, boolean isSelect) {
        this.caseId = caseId;
        this.caseName = caseName;
        this.utiId = utiId;
        this.estate = estate;
        this.size = size;
        this.city = city;
        this.houseTypeName = houseTypeName;
        this.systemName = systemName;
        this.projectStatusName = projectStatusName;
        this.thumbUploadPath = thumbUploadPath;
        this.fileUploadPath = fileUploadPath;
        this.showDetailFlag = showDetailFlag;
        this.areaName = areaName;
        this.isSelect = isSelect;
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

    public String getFileUploadPath() {
        return fileUploadPath;
    }

    public void setFileUploadPath(String fileUploadPath) {
        this.fileUploadPath = fileUploadPath;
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

    /**
     * With a boolean field named isSelect and these accessor names, the bean property is select
     * rather than isSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Replaces the flag directly; toggling means calling setSelect with the negation of
     * isSelect().
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
