/*
 * Drives a StandardDetailView through StandardDetailModel: getDataResults shows progress and asks
 * the model for the standard detail of an id, passing this presenter as the listener. On success
 * the bean reaches the view and progress is hidden; on failure the view shows its failure message.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.StandardDetailBean;
import com.tordabex.helper.mvp.model.StandardDetailModel;
import com.tordabex.helper.mvp.view.OnLoadDataListener;
import com.tordabex.helper.mvp.view.StandardDetailView;

public class StandardDetailPresenter implements OnLoadDataListener<StandardDetailBean> {
    private StandardDetailView mView;
    private StandardDetailModel mModel;

    public StandardDetailPresenter(StandardDetailView standardDetailView) {
        this.mView = standardDetailView;
        this.mModel = new StandardDetailModel();
    }

    public void getDataResults(String id) {
        mView.showProgress();
        mModel.standardDetail(this,id);
    }

    @Override
    public void onSuccess(StandardDetailBean bean) {
        mView.standardDetail(bean);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
