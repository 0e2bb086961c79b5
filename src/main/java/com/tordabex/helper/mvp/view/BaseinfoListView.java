/*
 * Receives a BaseinfoListBean result besides the inherited progress and failure hooks.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.BaseinfoListBean;

public interface BaseinfoListView extends BaseView {
    void baseinfoList(BaseinfoListBean baseinfoBean);
}
