/*
 * Data holder for one case set, made of eight string fields and a list of AppointmentItemBean
 * children. CaseSetListBean keeps a list of these as its dataList. Every field has a plain getter
 * and setter with no checks, conversion or copying, so callers decide how to read or validate the
 * values. The path fields are kept as raw strings.
 */
package com.tordabex.helper.mvp.bean;

import java.util.List;

/**
 * 案例列表 属性点赞 实体类
 */
public class AppointmentDataBean {

    private String caseSetId;
    private String estate;
    private String projectName;
    private String houseTypeName;
    private String systemName;
    private String thumbUploadPath;
    private String fileUploadPath;
    private String areaName;
    /**
     * Child items; AppointmentItemBean also carries its own caseSetId field.
     */
    private List<AppointmentItemBean> itemList;


    /**
     * Leaves every field null, including itemList, until the setters fill them.
     */
    public AppointmentDataBean() {
    }

    /**
     * Stores each argument as given; itemList keeps the caller's list reference, so later changes
     * to that list show through this bean.
     */
    public AppointmentDataBean(String caseSetId, String estate, String projectName, String houseTypeName, String systemName, String thumbUploadPath, String fileUploadPath, String areaName, List<AppointmentItemBean> itemList) {
        this.caseSetId = caseSetId;
        this.estate = estate;
        this.projectName = projectName;
        this.houseTypeName = houseTypeName;
        this.systemName = systemName;
        this.thumbUploadPath = thumbUploadPath;
        this.fileUploadPath = fileUploadPath;
        this.areaName = areaName;
        this.itemList = itemList;
    }

    public String getCaseSetId() {
        return caseSetId;
    }

    public void setCaseSetId(String caseSetId) {
        this.caseSetId = caseSetId;
    }

    public String getEstate() {
        return estate;
    }

    public void setEstate(String estate) {
        this.estate = estate;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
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

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * Returns the stored reference, or null if nothing was set; changes made through it alter this
     * bean's list.
     */
    public List<AppointmentItemBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<AppointmentItemBean> itemList) {
        this.itemList = itemList;
    }
}
