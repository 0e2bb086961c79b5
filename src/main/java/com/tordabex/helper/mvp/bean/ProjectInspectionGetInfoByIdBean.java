/*
 * Wraps the single inspection record of a lookup reply alongside the code and message from
 * BaseBean. The inspection is null until set, so read it only after checking the code.
 */
package com.tordabex.helper.mvp.bean;

/**
 * 巡检详情 (mapps.projectInspection.getInfoById). Code "1" carries the inspection.
 */
public class ProjectInspectionGetInfoByIdBean extends BaseBean {

    private ProjectInspectionInfoBean projectInspection;

    public ProjectInspectionInfoBean getProjectInspection() {
        return projectInspection;
    }

    public void setProjectInspection(ProjectInspectionInfoBean projectInspection) {
        this.projectInspection = projectInspection;
    }
}
