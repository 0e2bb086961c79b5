/*
 * A plain holder for one log row: seven text fields, each reached only through its own getter and
 * setter, with no checks or conversion. A new instance has every field null until it is set.
 * Because it is Serializable and holds only Strings, a list of these can be written out and read
 * back whole.
 */
package com.tordabex.helper.mvp.bean;

import java.io.Serializable;

/**
 * 施工日志 row of a case. Passed as a Serializable list ("logBeanList") to the log list screen.
 */
public class LogBean implements Serializable {

    private String logId;
    private String logDate;
    private String week;
    private String weather;
    private String temperature;
    /**
     * Head count is text, not a number; a reader that needs arithmetic must parse it and cope with
     * null or non-digit text.
     */
    private String labourCount;
    private String thumbUploadPath;

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public String getLogDate() {
        return logDate;
    }

    public void setLogDate(String logDate) {
        this.logDate = logDate;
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

    public String getLabourCount() {
        return labourCount;
    }

    public void setLabourCount(String labourCount) {
        this.labourCount = labourCount;
    }

    public String getThumbUploadPath() {
        return thumbUploadPath;
    }

    public void setThumbUploadPath(String thumbUploadPath) {
        this.thumbUploadPath = thumbUploadPath;
    }
}
