/*
 * Holds one report: an id, a total progress value, and progress and quality descriptions as
 * strings, plus a list of ReportItemBean items and a list of ReportSimpleImage entries. It can be
 * built empty and filled through setters, or all at once through the six-argument constructor. It
 * is Serializable, so it can travel as a single object.
 */
package com.tordabex.helper.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class ReportBean implements Serializable {

    private String reportId;
    /**
     * Held as a String, so any numeric reading of the progress needs parsing by the caller.
     */
    private String totalProgress;
    private String progressDescr;
    private String qualityDescr;
    private List<ReportItemBean> itemList;

    private List<ReportSimpleImage> simpleImageList;


    public ReportBean() {

    }

    /**
     * Stores every argument as given. Both lists are kept by reference, so the caller's later
     * changes to them appear in this report.
     */
    public ReportBean(String reportId, String totalProgress, String progressDescr, String qualityDescr, List<ReportItemBean> itemList, List<ReportSimpleImage> simpleImageList) {

        this.reportId = reportId;
        this.totalProgress = totalProgress;
        this.progressDescr = progressDescr;
        this.qualityDescr = qualityDescr;
        this.itemList = itemList;
        this.simpleImageList = simpleImageList;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(final String reportId) {
        this.reportId = reportId;
    }

    public String getTotalProgress() {
        return totalProgress;
    }

    public void setTotalProgress(final String totalProgress) {
        this.totalProgress = totalProgress;
    }

    public String getProgressDescr() {
        return progressDescr;
    }

    public void setProgressDescr(final String progressDescr) {
        this.progressDescr = progressDescr;
    }

    public String getQualityDescr() {
        return qualityDescr;
    }

    public void setQualityDescr(final String qualityDescr) {
        this.qualityDescr = qualityDescr;
    }

    public List<ReportItemBean> getItemList() {
        return itemList;
    }

    public void setItemList(final List<ReportItemBean> itemList) {
        this.itemList = itemList;
    }

    public List<ReportSimpleImage> getSimpleImageList() {
        return simpleImageList;
    }

    public void setSimpleImageList(final List<ReportSimpleImage> simpleImageList) {
        this.simpleImageList = simpleImageList;
    }
}
