/*
 * Gets a MyCaseListBean result, plus BaseView's progress and failure hooks.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.MyCaseListBean;

public interface MyCaseListView extends BaseView {
    void myCaseList(MyCaseListBean myCaseListBean);
}
