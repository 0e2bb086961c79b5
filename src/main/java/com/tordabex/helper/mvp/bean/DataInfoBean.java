/*
 * Carries six text values for one data entry and the standard it refers to. The fields are filled
 * all at once through the full constructor or one at a time through setters.
 */
package com.tordabex.helper.mvp.bean;

public class DataInfoBean {
    private String dataInfoId;
    private String infoContent;
    private String standardId;
    private String standardNo;
    private String standardName;
    /**
     * Stored as a String like every other field, so any numeric use needs the caller to parse it,
     * e.g. Integer.parseInt("12") yields 12.
     */
    private String compareNum;

    /**
     * Leaves every field null until the matching setter is called.
     */
    public DataInfoBean() {
    }

    /**
     * All six parameters are Strings in field order, so passing two of them in the wrong order
     * still compiles and fills the wrong fields.
     */
    public DataInfoBean(String dataInfoId, String infoContent, String standardId, String standardNo, String standardName, String compareNum) {
        this.dataInfoId = dataInfoId;
        this.infoContent = infoContent;
        this.standardId = standardId;
        this.standardNo = standardNo;
        this.standardName = standardName;
        this.compareNum = compareNum;
    }

    public String getDataInfoId() {
        return dataInfoId;
    }

    public void setDataInfoId(String dataInfoId) {
        this.dataInfoId = dataInfoId;
    }

    public String getInfoContent() {
        return infoContent;
    }

    public void setInfoContent(String infoContent) {
        this.infoContent = infoContent;
    }

    public String getStandardId() {
        return standardId;
    }

    public void setStandardId(String standardId) {
        this.standardId = standardId;
    }

    public String getStandardNo() {
        return standardNo;
    }

    public void setStandardNo(String standardNo) {
        this.standardNo = standardNo;
    }

    public String getStandardName() {
        return standardName;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public String getCompareNum() {
        return compareNum;
    }

    public void setCompareNum(String compareNum) {
        this.compareNum = compareNum;
    }
}
