/*
 * Receives a BaseinfoVideoListBean result besides the inherited progress and failure hooks.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.BaseinfoVideoListBean;

public interface BaseinfoVideoListView extends BaseView {
    void baseinfoVideoList(BaseinfoVideoListBean baseinfoBean);
}
