/*
 * Holds one reply as the fields inherited from BaseBean plus a single list of
 * CaseSetItemImageItemBean rows. The list is reached through the plain getter and setter.
 */
package com.tordabex.helper.mvp.bean;

import java.util.List;

/**
 * 案例集单项图片列表的返回结果 (mapps.caseSetItemImageList.get)。
 */
public class CaseSetItemImageListBean extends BaseBean {

    private List<CaseSetItemImageItemBean> caseSetItemImageList;

    public List<CaseSetItemImageItemBean> getCaseSetItemImageList() {
        return caseSetItemImageList;
    }

    public void setCaseSetItemImageList(List<CaseSetItemImageItemBean> caseSetItemImageList) {
        this.caseSetItemImageList = caseSetItemImageList;
    }
}
