/*
 * Drives a ConditionDetailView. getDataResults shows progress and asks ConditionModel to load,
 * passing this presenter as the listener. Results come back through onSuccess, which fills the
 * view, or through onFailure, which shows the failure message.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.mvp.bean.ConditionBean;
import com.tordabex.helper.mvp.view.ConditionDetailView;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

public class ConditionPresenter implements OnLoadDataListener<ConditionBean> {
    private ConditionDetailView mView;
    private ConditionModel mModel;


    public ConditionPresenter(ConditionDetailView mView) {
        this.mView = mView;
        mModel = new ConditionModel();
    }

    public void getDataResults() {
        mView.showProgress();
        mModel.getCondition(this);
    }

    @Override
    public void onSuccess(ConditionBean bean) {
        // The detail is given to the view before the progress indicator is hidden.
        mView.getDetail(bean);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
