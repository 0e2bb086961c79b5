/*
 * Wraps the log-detail reply in its own code, message and data fields instead of extending
 * BaseBean, and hands data through as a LogDetailDataBean. Data stays null when unset, so check
 * code before reading it.
 */
package com.tordabex.helper.mvp.bean;

/**
 * 施工日志详情 (restful/constructionManagementXM/log/getById.restful)。code 为 "1" 时 data 里是日志内容。
 */
public class ConstructLogDetailBean {

    private String code;
    private String message;
    private LogDetailDataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public LogDetailDataBean getData() {
        return data;
    }

    public void setData(LogDetailDataBean data) {
        this.data = data;
    }
}
