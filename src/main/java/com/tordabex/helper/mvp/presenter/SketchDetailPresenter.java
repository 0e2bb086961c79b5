/*
 * Connects a SketchDetailView to SketchDetailModel: getDataResults shows progress and starts the
 * request with this presenter as listener, and the model's callbacks pass the bean to the view or
 * report failure.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.SketchDetailBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;
import com.tordabex.helper.mvp.view.SketchDetailView;

public class SketchDetailPresenter implements OnLoadDataListener<SketchDetailBean> {
    private SketchDetailView mView;
    private SketchDetailModel mModel;

    public SketchDetailPresenter(SketchDetailView sketchDetailView) {
        this.mView = sketchDetailView;
        this.mModel = new SketchDetailModel();
    }

    public void getDataResults(String id) {
        mView.showProgress();
        mModel.getSketchDetail(this,id);
    }

    @Override
    public void onSuccess(SketchDetailBean bean) {
        // The view receives the bean before the progress indicator is hidden.
        mView.getSketch(bean);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
