/*
 * Fetches one project inspection record by id and passes it to the view. getDataResults shows
 * progress and calls the model with this presenter as its listener. The result returns through
 * onSuccess, which hands the bean to the view and then hides progress, or through onFailure, which
 * shows the load-fail message.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.ProjectInspectionGetInfoByIdBean;
import com.tordabex.helper.mvp.model.ProjectInspectionGetInfoByIdModel;
import com.tordabex.helper.mvp.view.OnLoadDataListener;
import com.tordabex.helper.mvp.view.ProjectInspectionGetInfoByIdView;

public class ProjectInspectionGetInfoByIdPresenter implements OnLoadDataListener<ProjectInspectionGetInfoByIdBean> {

    private ProjectInspectionGetInfoByIdView mView;
    private ProjectInspectionGetInfoByIdModel mModel;

    public ProjectInspectionGetInfoByIdPresenter(ProjectInspectionGetInfoByIdView view) {
        mView = view;
        mModel = new ProjectInspectionGetInfoByIdModel();
    }
    public void getDataResults(String id)
    {
        mView.showProgress();
        mModel.projectInspectionGetInfoById(this,id);
    }
    @Override
    public void onSuccess(ProjectInspectionGetInfoByIdBean bean) {
        mView.projectInspectionGetInfoById(bean);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
