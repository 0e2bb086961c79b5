/*
 * Receives a BaseinfoImageBean list result besides BaseView's progress and failure hooks.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.BaseinfoImageBean;

public interface BaseinfoImageListView extends BaseView {
    void baseinfoImageList(BaseinfoImageBean baseinfoBean);
}
