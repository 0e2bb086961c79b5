/*
 * Receives a CaseSetListBean result alongside BaseView's progress and failure hooks.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.CaseSetListBean;

public interface CaseSetListView extends BaseView {
    void caseSetList(CaseSetListBean caseSetListBean);
}
