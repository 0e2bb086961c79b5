/*
 * Fetches one construction log detail for a project id and log id and passes it to a view. The
 * presenter owns its model and registers itself as the model's OnLoadDataListener. Success becomes
 * a view update followed by hiding progress, and failure becomes the view's load-fail message.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.ConstructLogDetailBean;
import com.tordabex.helper.mvp.model.GetConstructDetailPageInfoModel;
import com.tordabex.helper.mvp.view.GetConstructDetailPageInfoView;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

public class GetConstructDetailPageInfoPresenter implements OnLoadDataListener<ConstructLogDetailBean>{

    private GetConstructDetailPageInfoView mView;
    private GetConstructDetailPageInfoModel mModel;

    public GetConstructDetailPageInfoPresenter(GetConstructDetailPageInfoView view) {
        mView = view;
        mModel = new GetConstructDetailPageInfoModel();
    }
    /**
     * Progress is shown before the model is called, so any result that comes back finds the
     * indicator already on screen to hide.
     */
    public void getDataResults(String projectId,String logId)
    {
        mView.showProgress();
        mModel.getConstructDetailPageInfo(this,projectId,logId);
    }
    @Override
    public void onSuccess(ConstructLogDetailBean resultsBean) {
        mView.getConstructDetailPageInfoView(resultsBean);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
