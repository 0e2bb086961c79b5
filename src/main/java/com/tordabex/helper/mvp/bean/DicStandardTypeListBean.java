/*
 * Holds a reply as BaseBean's fields plus one list of DataInfoBean rows, which stays null until
 * set and is reached through its getter and setter.
 */
package com.tordabex.helper.mvp.bean;

import java.util.List;

/**
 * 标准类型字典 (mapps.dicStandardTypeList.get): the standard types under dataInfoList.
 */
public class DicStandardTypeListBean extends BaseBean {

    private List<DataInfoBean> dataInfoList;

    public List<DataInfoBean> getDataInfoList() {
        return dataInfoList;
    }

    public void setDataInfoList(List<DataInfoBean> dataInfoList) {
        this.dataInfoList = dataInfoList;
    }
}
