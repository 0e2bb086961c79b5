/*
 * Holds a list of LabourInfoResultDataSetBean entries, the same shape as LabourInfoResultBean's
 * content; the list starts null and is stored and returned by reference.
 */
package com.tordabex.helper.mvp.bean;

import java.util.List;

/**
 *      搜索显示项item对象
 */
public class LabourShowItemBean {
    private List<LabourInfoResultDataSetBean> dataset;
    public LabourShowItemBean() {
    }

    public LabourShowItemBean(List<LabourInfoResultDataSetBean> dataset) {
        this.dataset = dataset;
    }

    public List<LabourInfoResultDataSetBean> getDataset() {
        return dataset;
    }

    public void setDataset(List<LabourInfoResultDataSetBean> dataset) {
        this.dataset = dataset;
    }
}
