/*
 * Requests dock information for a project id and forwards the ProjectDockInfoBean to the view. The
 * presenter owns its model and serves as its OnLoadDataListener. getDataResults shows progress
 * before calling the model; success updates the view and then hides progress, and failure shows
 * the load-fail message.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.ProjectDockInfoBean;
import com.tordabex.helper.mvp.model.ProjectDockInfoModel;
import com.tordabex.helper.mvp.view.OnLoadDataListener;
import com.tordabex.helper.mvp.view.ProjectDockInfoView;

public class ProjectDockInfoPresenter implements OnLoadDataListener<ProjectDockInfoBean> {
    private ProjectDockInfoView mView;
    private ProjectDockInfoModel mModel;

    public ProjectDockInfoPresenter(ProjectDockInfoView view) {
        mView = view;
        mModel = new ProjectDockInfoModel();
    }
    public void getDataResults(String projectId)
    {
        mView.showProgress();
        mModel.getProjectDockInfo(this,projectId);
    }
    @Override
    public void onSuccess(ProjectDockInfoBean projectDockInfoBean) {
        mView.getProjectDockInfo(projectDockInfoBean);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
