/*
 * Carries one inspection summary: an id, a date and an overall score, all held as plain strings,
 * plus a list of ThumbFileBean entries. It can be built empty and filled through setters, or
 * filled at once through the four-argument constructor; neither path validates or converts any
 * value.
 */
package com.tordabex.helper.mvp.bean;

import java.util.List;

public class ProjectInspectionBean {

    private String projectInspectionId;
    private String inspectionDate;
    private String totalScore;
    /**
     * The constructor and the setter keep the caller's list reference rather than a copy, so later
     * changes to that list show through this bean; it stays null if never set.
     */
    private List<ThumbFileBean> thumbFileList;

    public ProjectInspectionBean() {

    }

    public ProjectInspectionBean(String projectInspectionId, String inspectionDate, String totalScore, List<ThumbFileBean> thumbFileList) {
        this.projectInspectionId = projectInspectionId;
        this.inspectionDate = inspectionDate;
        this.totalScore = totalScore;
        this.thumbFileList = thumbFileList;
    }


    public String getProjectInspectionId() {
        return projectInspectionId;
    }

    public void setProjectInspectionId(final String projectInspectionId) {
        this.projectInspectionId = projectInspectionId;
    }

    public String getInspectionDate() {
        return inspectionDate;
    }

    public void setInspectionDate(final String inspectionDate) {
        this.inspectionDate = inspectionDate;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(final String totalScore) {
        this.totalScore = totalScore;
    }

    public List<ThumbFileBean> getThumbFileList() {
        return thumbFileList;
    }

    public void setThumbFileList(final List<ThumbFileBean> thumbFileList) {
        this.thumbFileList = thumbFileList;
    }
}
