/*
 * Holds a code, a message and a list of MapDataItemBean entries, each with a plain getter and
 * setter; with no declared constructor, all three start null.
 */
package com.tordabex.helper.mvp.bean;

import java.util.List;

/**
 * 定位数据列表
 * */
public class MapDataBean {

    private List<MapDataItemBean> mapDataList;        //数据细项组
    private String code;                            //返回码
    private String message;                         //返回信息

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * The accessor pair is spelled Mapdatalist, so the property name seen through these methods
     * differs in case from the field mapDataList.
     */
    public void setMapdatalist(List<MapDataItemBean> list) {
        this.mapDataList = list;
    }

    public List<MapDataItemBean> getMapdatalist() {
        return mapDataList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
