/*
 * Gets a ProjectDockInfoBean result, plus BaseView's progress and failure hooks.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.ProjectDockInfoBean;

public interface ProjectDockInfoView extends BaseView {
    void getProjectDockInfo(ProjectDockInfoBean projectDockInfoBean);
}
