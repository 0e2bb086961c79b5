/*
 * Gathers a project's construction details into one object: three text fields and two lists, with
 * reports as ReportBean rows and logs as LogBean rows.
 */
package com.tordabex.helper.mvp.bean;

import java.util.List;

/**
 * 项目详情中的施工信息：项目经理、电话、开工日期、工程进度报告和施工日志。
 */
public class ConstructionInfoBean {

    private String managers;
    private String phone;
    /**
     * The start date is kept as text exactly as received. Nothing here parses it or checks its
     * format.
     */
    private String beginDate;
    private List<ReportBean> reportList;
    private List<LogBean> logList;

    public String getManagers() {
        return managers;
    }

    public void setManagers(String managers) {
        this.managers = managers;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public List<ReportBean> getReportList() {
        return reportList;
    }

    public void setReportList(List<ReportBean> reportList) {
        this.reportList = reportList;
    }

    public List<LogBean> getLogList() {
        return logList;
    }

    public void setLogList(List<LogBean> logList) {
        this.logList = logList;
    }
}
