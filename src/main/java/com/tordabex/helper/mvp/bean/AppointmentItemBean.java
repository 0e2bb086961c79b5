/*
 * Entity for one child item of AppointmentDataBean, holding six string fields with plain getters
 * and setters. checkFlag and imageNum are strings as well, so any boolean or numeric reading is up
 * to the caller.
 */
package com.tordabex.helper.mvp.bean;

/**
 * 案例列表 属性点赞 实体类
 */
public class AppointmentItemBean {

    private String caseSetItemId;
    /**
     * Mirrors the parent's caseSetId field; nothing here checks that the two match.
     */
    private String caseSetId;
    private String processType;
    private String processTypeName;
    private String checkFlag;
    private String imageNum;


    /**
     * All six fields stay null until set.
     */
    public AppointmentItemBean() {
    }

    /**
     * Arguments are stored in the declared field order and are not checked.
     */
    public AppointmentItemBean(String caseSetItemId, String caseSetId, String processType, String processTypeName, String checkFlag, String imageNum) {
        this.caseSetItemId = caseSetItemId;
        this.caseSetId = caseSetId;
        this.processType = processType;
        this.processTypeName = processTypeName;
        this.checkFlag = checkFlag;
        this.imageNum = imageNum;
    }

    public String getCaseSetItemId() {
        return caseSetItemId;
    }

    public void setCaseSetItemId(String caseSetItemId) {
        this.caseSetItemId = caseSetItemId;
    }

    public String getCaseSetId() {
        return caseSetId;
    }

    public void setCaseSetId(String caseSetId) {
        this.caseSetId = caseSetId;
    }

    public String getProcessType() {
        return processType;
    }

    public void setProcessType(String processType) {
        this.processType = processType;
    }

    public String getProcessTypeName() {
        return processTypeName;
    }

    public void setProcessTypeName(String processTypeName) {
        this.processTypeName = processTypeName;
    }

    public String getCheckFlag() {
        return checkFlag;
    }

    public void setCheckFlag(String checkFlag) {
        this.checkFlag = checkFlag;
    }

    public String getImageNum() {
        return imageNum;
    }

    public void setImageNum(String imageNum) {
        this.imageNum = imageNum;
    }
}
