/*
 * Holds a list of labour-information entries, stored and returned by reference with no copy, null
 * check or validation; the no-argument constructor leaves the list null until it is set.
 */
package com.tordabex.helper.mvp.bean;

import java.util.List;

/**
 * 劳务信息实体对象
 */
public class LabourInfoResultBean {
    private List<LabourInfoResultDataSetBean> dataset;


    public LabourInfoResultBean() {
    }

    public LabourInfoResultBean(List<LabourInfoResultDataSetBean> dataset) {
        this.dataset = dataset;
    }

    public List<LabourInfoResultDataSetBean> getDataset() {
        return dataset;
    }

    public void setDataset(List<LabourInfoResultDataSetBean> dataset) {
        this.dataset = dataset;
    }
}
