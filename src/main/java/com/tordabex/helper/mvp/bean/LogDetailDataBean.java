/*
 * Holds the full content of one construction log: weather and staffing text, free-text sections,
 * and four lists of child rows for materials, files, labour files and self-check items. Every
 * value is stored and returned exactly as set, with no copy, check or default. Any field or list
 * that was never filled reads as null rather than empty, so readers should test each list for null
 * before iterating it.
 */
package com.tordabex.helper.mvp.bean;

import java.util.List;

/**
 * Data of one construction log (ConstructLogDetailBean.getData()).
 */
public class LogDetailDataBean {

    private String projectName;
    private String date;
    private String week;
    private String weather;
    private String temperature;
    private String wind;
    /**
     * Kept as text like the other values here; it is not parsed into a number, so blank or
     * non-digit text passes through unchanged.
     */
    private String labourCount;
    private String plan;
    private String note;
    private String construction;
    private String material;
    private String labor;
    /**
     * Material rows.
     */
    private List<ConstructMaterialListBean> list;
    /**
     * File rows of the log. The getter hands back this same list object, so changes a caller makes
     * to it show up in this bean.
     */
    private List<ConstructFileListBean> constructFileList;
    /**
     * Its element type is ConstructLabourListBean while its name says laborFileList; use the
     * accessors exactly as they are named.
     */
    private List<ConstructLabourListBean> laborFileList;
    /**
     * Self-check items.
     */
    private List<ConstructSelfCheckListBean> itemList;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getWind() {
        return wind;
    }

    public void setWind(String wind) {
        this.wind = wind;
    }

    public String getLabourCount() {
        return labourCount;
    }

    public void setLabourCount(String labourCount) {
        this.labourCount = labourCount;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getConstruction() {
        return construction;
    }

    public void setConstruction(String construction) {
        this.construction = construction;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getLabor() {
        return labor;
    }

    public void setLabor(String labor) {
        this.labor = labor;
    }

    /**
     * Returns the material rows. The accessor name is generic, so it is easy to confuse with the
     * other three lists of this bean.
     */
    public List<ConstructMaterialListBean> getList() {
        return list;
    }

    public void setList(List<ConstructMaterialListBean> list) {
        this.list = list;
    }

    public List<ConstructFileListBean> getConstructFileList() {
        return constructFileList;
    }

    public void setConstructFileList(List<ConstructFileListBean> constructFileList) {
        this.constructFileList = constructFileList;
    }

    public List<ConstructLabourListBean> getLaborFileList() {
        return laborFileList;
    }

    public void setLaborFileList(List<ConstructLabourListBean> laborFileList) {
        this.laborFileList = laborFileList;
    }

    public List<ConstructSelfCheckListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ConstructSelfCheckListBean> itemList) {
        this.itemList = itemList;
    }
}
