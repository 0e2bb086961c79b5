/*
 * Gets a ByTypeListBean result, plus BaseView's progress and failure hooks.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.ByTypeListBean;

public interface GetByTypeView extends BaseView {
    void getByType(ByTypeListBean byTypeListBean);
}
