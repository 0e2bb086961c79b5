/*
 * Fetches a sample detail by id and hands it to the view. getDataResults shows progress and calls
 * the model with this presenter as listener. onSuccess passes the SampledetialBean to the view
 * before hiding progress, and onFailure shows the load-fail message.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.SampledetialBean;
import com.tordabex.helper.mvp.model.SampledetialModel;
import com.tordabex.helper.mvp.view.OnLoadDataListener;
import com.tordabex.helper.mvp.view.SampledetialView;

public class SampledetialPresenter implements OnLoadDataListener<SampledetialBean> {
    private SampledetialView mView;
    private SampledetialModel mModel;

    public SampledetialPresenter(SampledetialView view) {
        mView = view;
        mModel = new SampledetialModel();
    }
    public void getDataResults(String id)
    {
        mView.showProgress();
        mModel.sampledetial(this,id);
    }
    @Override
    public void onSuccess(SampledetialBean sampledetialBean) {
        mView.sampledetial(sampledetialBean);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
