/*
 * Requests a page of FirstPageInfoBean results for a project id, page number and project name, for
 * a map view. getDataResults shows progress and calls the model with this presenter as listener.
 * onSuccess passes the page to the view and then hides progress, and onFailure shows the load-fail
 * message.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.FirstPageInfoBean;
import com.tordabex.helper.mvp.model.GetMapPageInfoModel;
import com.tordabex.helper.mvp.view.GetMapPageInfoView;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

public class GetMapPageInfoPresenter implements OnLoadDataListener<FirstPageInfoBean>{
    private GetMapPageInfoView mView;
    private GetMapPageInfoModel mModel;

    public GetMapPageInfoPresenter(GetMapPageInfoView view) {
        mView = view;
        mModel = new GetMapPageInfoModel();
    }
    public void getDataResults( String projectId,int current,String projectName)
    {
        mView.showProgress();
        mModel.getMapPageInfo(this,projectId,current,projectName);
    }
    @Override
    public void onSuccess(FirstPageInfoBean newsList) {
        mView.getMapPageInfo(newsList);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
