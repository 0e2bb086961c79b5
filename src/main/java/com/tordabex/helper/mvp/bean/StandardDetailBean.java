/*
 * Adds a standard's number, name and picture list to the shared reply fields of BaseBean. The
 * getter hands out the picture list as the same object that was set, so edits through it change
 * this bean. The list stays null if it was never set.
 */
package com.tordabex.helper.mvp.bean;

import java.util.List;

/**
 * 标准详情 (mapps.standardDetail.get) reply: the standard's number, name and pictures.
 */
public class StandardDetailBean extends BaseBean {

    private String standardNo;
    private String standardName;
    private List<StandardImageBean> standardImageList;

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

    public List<StandardImageBean> getStandardImageList() {
        return standardImageList;
    }

    public void setStandardImageList(List<StandardImageBean> standardImageList) {
        this.standardImageList = standardImageList;
    }
}
