/*
 * Carries one inspection item's string fields plus a nested list of InspectionItemItemBean detail
 * entries. It has an empty constructor and an eleven-argument one in field order. Accessors read
 * and write the fields directly, so anything left unset, including the list, is null.
 */
package com.tordabex.helper.mvp.bean;

import java.util.List;

public class InspectionItemBean {

    /**
     * itemId : string
     * standardItemId : string // 模板条目ID
     * itemTec : string //技术要素
     * itemResult : string //点检结果
     * experimentId : string //实验编号
     * experimentName : string //实验名称
     * tecRequired : string //技术要求
     * sequ : string //排序
     * lightFlag : string
     * standardId : string // 模板ID
     * itemitemList : [{"inspectionTypeId":"string","content":"string","inspectionTypeName":"string"}] //点检项Detail
     */

    private String itemId;
    private String standardItemId;
    private String itemTec;
    private String itemResult;
    private String experimentId;
    private String experimentName;
    private String tecRequired;
    /**
     * This sequ is a String, unlike the int in HouseTypeBean. Ordering by it compares text, so
     * "10" comes before "9" unless the values are parsed first.
     */
    private String sequ;
    private String lightFlag;
    private String standardId;
    /**
     * Stored and returned by reference, so a caller that edits the returned list changes this
     * bean's contents.
     */
    private List<InspectionItemItemBean> itemitemList;

    public InspectionItemBean() {
    }

    /**
     * Ten of the eleven arguments are strings, so swapping two of them compiles without error;
     * keep to the declared order.
     */
    public InspectionItemBean(String itemId, String standardItemId, String itemTec, String itemResult, String experimentId, String experimentName, String tecRequired, String sequ, String lightFlag, String standardId, List<InspectionItemItemBean> itemitemList) {
        this.itemId = itemId;
        this.standardItemId = standardItemId;
        this.itemTec = itemTec;
        this.itemResult = itemResult;
        this.experimentId = experimentId;
        this.experimentName = experimentName;
        this.tecRequired = tecRequired;
        this.sequ = sequ;
        this.lightFlag = lightFlag;
        this.standardId = standardId;
        this.itemitemList = itemitemList;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getStandardItemId() {
        return standardItemId;
    }

    public void setStandardItemId(String standardItemId) {
        this.standardItemId = standardItemId;
    }

    public String getItemTec() {
        return itemTec;
    }

    public void setItemTec(String itemTec) {
        this.itemTec = itemTec;
    }

    public String getItemResult() {
        return itemResult;
    }

    public void setItemResult(String itemResult) {
        this.itemResult = itemResult;
    }

    public String getExperimentId() {
        return experimentId;
    }

    public void setExperimentId(String experimentId) {
        this.experimentId = experimentId;
    }

    public String getExperimentName() {
        return experimentName;
    }

    public void setExperimentName(String experimentName) {
        this.experimentName = experimentName;
    }

    public String getTecRequired() {
        return tecRequired;
    }

    public void setTecRequired(String tecRequired) {
        this.tecRequired = tecRequired;
    }

    public String getSequ() {
        return sequ;
    }

    public void setSequ(String sequ) {
        this.sequ = sequ;
    }

    public String getLightFlag() {
        return lightFlag;
    }

    public void setLightFlag(String lightFlag) {
        this.lightFlag = lightFlag;
    }

    public String getStandardId() {
        return standardId;
    }

    public void setStandardId(String standardId) {
        this.standardId = standardId;
    }

    /**
     * Returns null when the list was never set, so check before iterating.
     */
    public List<InspectionItemItemBean> getItemitemList() {
        return itemitemList;
    }

    public void setItemitemList(List<InspectionItemItemBean> itemitemList) {
        this.itemitemList = itemitemList;
    }
}
