package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.projectDockPicSetBean;

/**
 * Receives the projectDockPicSetBean of one project dock through projectDockPicSetList.
 */
public interface ProjectDockPicSetListView extends BaseView {
    void projectDockPicSetList(projectDockPicSetBean picSetBean);
}
