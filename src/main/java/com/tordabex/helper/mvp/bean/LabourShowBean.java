/*
 * Wraps one LabourShowItemBean under results; results stays null after the no-argument
 * constructor, so callers check it before reaching the entry list.
 */
package com.tordabex.helper.mvp.bean;

/**
 * 劳务信息列表
 */
public class LabourShowBean {
    private LabourShowItemBean results;

    public LabourShowBean() {
    }

    public LabourShowBean(LabourShowItemBean results) {
        this.results = results;
    }

    public LabourShowItemBean getResults() {
        return results;
    }

    public void setResults(LabourShowItemBean results) {
        this.results = results;
    }



}
