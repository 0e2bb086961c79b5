/*
 * Carries the category reply with its own code and message rather than through BaseBean, plus the
 * categories as ConstructTypeBean rows under baseTypeList. The list stays null when unset, so
 * check code and null before iterating.
 */
package com.tordabex.helper.mvp.bean;

import java.util.List;

/**
 * 产品标准的分类列表 (mapps.techTypeFullInfoList.get)。
 */
public class ConstructTypeListBean {

    private String code;
    private String message;
    private List<ConstructTypeBean> baseTypeList;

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

    public List<ConstructTypeBean> getBaseTypeList() {
        return baseTypeList;
    }

    public void setBaseTypeList(List<ConstructTypeBean> baseTypeList) {
        this.baseTypeList = baseTypeList;
    }
}
