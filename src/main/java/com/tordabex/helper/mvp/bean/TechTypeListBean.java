/*
 * Carries the list of technique types from a reply along with BaseBean's shared fields. The list
 * is null until set and is returned without copying.
 */
package com.tordabex.helper.mvp.bean;

import java.util.List;

/**
 * 工艺类型列表 (mapps.techTypeList.get) reply: the types under techTypeList.
 */
public class TechTypeListBean extends BaseBean {

    private List<TechTypeBean> techTypeList;

    public List<TechTypeBean> getTechTypeList() {
        return techTypeList;
    }

    public void setTechTypeList(List<TechTypeBean> techTypeList) {
        this.techTypeList = techTypeList;
    }
}
