/*
 * Gets a ConstructTypeListBean result, plus BaseView's progress and failure hooks.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.ConstructTypeListBean;

public interface ConstructTypeListView extends BaseView {
    void constructTypeList(ConstructTypeListBean constructTypeListBean);
}
