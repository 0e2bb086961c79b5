/*
 * Loads the labour list of one team within a project and hands it to the view as a LabourShowBean.
 * The presenter owns one model, created in its constructor. getDataResults shows progress before
 * calling that model; onSuccess updates the view and then hides progress, and onFailure reports
 * the failure through the view.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.LabourShowBean;
import com.tordabex.helper.mvp.model.GetProjectTeamLabourListModel;
import com.tordabex.helper.mvp.view.GetProjectTeamLabourListView;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

public class GetProjectTeamLabourListPresenter implements OnLoadDataListener<LabourShowBean>{
    private GetProjectTeamLabourListView mView;
    private GetProjectTeamLabourListModel mModel;

    public GetProjectTeamLabourListPresenter(GetProjectTeamLabourListView view) {
        mView = view;
        mModel = new GetProjectTeamLabourListModel();
    }
    public void getDataResults(String projectId,String teamId)
    {
        mView.showProgress();
        mModel.getProjectTeamLabourList(this,projectId,teamId);
    }
    @Override
    public void onSuccess(LabourShowBean resultsBean) {
        mView.getProjectTeamLabourList(resultsBean);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
