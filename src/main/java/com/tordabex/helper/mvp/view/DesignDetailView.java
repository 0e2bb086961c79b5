/*
 * Gets a DesignDetailBean result, plus BaseView's progress and failure hooks.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.DesignDetailBean;

public interface DesignDetailView extends  BaseView{
    void getDesignDetail(DesignDetailBean detailBean);
}
