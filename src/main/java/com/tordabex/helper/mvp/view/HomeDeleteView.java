/*
 * Gets the delete outcome as a plain BaseBean, plus BaseView's progress and failure hooks.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.BaseBean;

public interface HomeDeleteView extends BaseView {
    void getResult(BaseBean baseBean);
}
