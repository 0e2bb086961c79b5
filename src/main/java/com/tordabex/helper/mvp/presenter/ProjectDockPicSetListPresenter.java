/*
 * Loads the dock picture-set list for a project id and hands the projectDockPicSetBean to the
 * view. Each getDataResults call shows progress and asks the model created in the constructor,
 * passing this presenter as listener. onSuccess updates the view before hiding progress, and
 * onFailure shows the load-fail message.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.projectDockPicSetBean;
import com.tordabex.helper.mvp.model.ProjectDockPicSetListModel;
import com.tordabex.helper.mvp.view.OnLoadDataListener;
import com.tordabex.helper.mvp.view.ProjectDockPicSetListView;

public class ProjectDockPicSetListPresenter implements OnLoadDataListener<projectDockPicSetBean> {


    private ProjectDockPicSetListView mView;
    private ProjectDockPicSetListModel mModel;

    public ProjectDockPicSetListPresenter(ProjectDockPicSetListView view) {
        mView = view;
        mModel = new ProjectDockPicSetListModel();
    }
    public void getDataResults(String projectId)
    {
        mView.showProgress();
        mModel.projectDockPicSetList(this,projectId);
    }
    @Override
    public void onSuccess(projectDockPicSetBean resultsBean) {
        mView.projectDockPicSetList(resultsBean);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
