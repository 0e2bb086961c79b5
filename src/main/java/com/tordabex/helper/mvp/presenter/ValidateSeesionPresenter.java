/*
 * Checks a session id through ValidateSessionIdModel and returns the ValidateSessionIdBean to a
 * ValidateSessionIdInfoView. getDataResults shows progress and starts the check with this
 * presenter as listener; success hands the bean to the view and then hides progress, while failure
 * shows the view's failure message.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.ValidateSessionIdBean;
import com.tordabex.helper.mvp.model.ValidateSessionIdModel;
import com.tordabex.helper.mvp.view.OnLoadDataListener;
import com.tordabex.helper.mvp.view.ValidateSessionIdInfoView;

public class ValidateSeesionPresenter implements OnLoadDataListener<ValidateSessionIdBean> {
    private ValidateSessionIdInfoView mView;
    private ValidateSessionIdModel mModel;

    public ValidateSeesionPresenter(ValidateSessionIdInfoView proListView) {
        this.mView = proListView;
        this.mModel = new ValidateSessionIdModel();
    }

    public void getDataResults(String sessionid) {
        mView.showProgress();
        mModel.validateSessionId(this,sessionid);
    }

    @Override
    public void onSuccess(ValidateSessionIdBean sessionIdBean) {
        mView.validateSessionId(sessionIdBean);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
