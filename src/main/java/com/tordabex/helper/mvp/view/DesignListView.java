/*
 * Gets a DesignListBean result, plus BaseView's progress and failure hooks.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.DesignListBean;

public interface DesignListView extends BaseView {
    void getDesignList(DesignListBean designListBean);
}
