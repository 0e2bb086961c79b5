/*
 * Holds one product-type option as four String fields with getters and setters, and is
 * Serializable. selectable and compareNum stay text, so any yes-or-no or numeric reading of them
 * happens in callers after parsing. With no declared serialVersionUID, changing the fields breaks
 * deserialization of older serialized instances.
 */
package com.tordabex.helper.mvp.bean;

import java.io.Serializable;

/**
 * 产品类型实体
 */
public class ProductTypeBean implements Serializable {
    private String dataInfoId;
    private String infoContent;
    private String selectable;
    private String compareNum;

    public ProductTypeBean() {
    }

    /**
     * Parameters follow field order; all four are Strings, so a swapped pair compiles unnoticed.
     */
    public ProductTypeBean(String dataInfoId, String infoContent, String selectable, String compareNum) {
        this.dataInfoId = dataInfoId;
        this.infoContent = infoContent;
        this.selectable = selectable;
        this.compareNum = compareNum;
    }

    public String getDataInfoId() {
        return dataInfoId;
    }

    public void setDataInfoId(String dataInfoId) {
        this.dataInfoId = dataInfoId;
    }

    public String getInfoContent() {
        return infoContent;
    }

    public void setInfoContent(String infoContent) {
        this.infoContent = infoContent;
    }

    public String getSelectable() {
        return selectable;
    }

    public void setSelectable(String selectable) {
        this.selectable = selectable;
    }

    public String getCompareNum() {
        return compareNum;
    }

    public void setCompareNum(String compareNum) {
        this.compareNum = compareNum;
    }
}
