/*
 * Receives a CaseSetItemImageListBean result alongside the progress and failure hooks from
 * BaseView.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.CaseSetItemImageListBean;

public interface CaseSetItemImageListView extends BaseView {
    void caseSetItemImageList(CaseSetItemImageListBean caseSetItemImageListBean);
}
