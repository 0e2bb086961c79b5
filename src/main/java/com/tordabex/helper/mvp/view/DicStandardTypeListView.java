/*
 * Gets a DicStandardTypeListBean result, plus the progress and failure hooks of BaseView.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.DicStandardTypeListBean;

public interface DicStandardTypeListView extends BaseView {
    void dicStandardTypeList(DicStandardTypeListBean dicStandardTypeListBean);
}
