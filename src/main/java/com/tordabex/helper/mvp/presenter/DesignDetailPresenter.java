/*
 * Fetches one design case by id through DesignDetailModel and passes the DesignDetailBean to a
 * DesignDetailView, with progress shown around the request.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.DesignDetailBean;
import com.tordabex.helper.mvp.model.DesignDetailModel;
import com.tordabex.helper.mvp.view.DesignDetailView;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

/**
 * 案例详情
 */
public class DesignDetailPresenter implements OnLoadDataListener<DesignDetailBean> {
    private DesignDetailView mView;
    private DesignDetailModel mModel;

    public DesignDetailPresenter(DesignDetailView DesignView) {
        this.mView = DesignView;
        mModel = new DesignDetailModel();
    }

    /**
     * The id reaches the model unchanged, with this presenter as the listener argument.
     */
    public void getDataResults(String id) {
        mView.showProgress();
        mModel.getDesignDetail(this, id);
    }

    @Override
    public void onSuccess(DesignDetailBean designDetailBean) {
        mView.getDesignDetail(designDetailBean);
        mView.hideProgress();
    }

    /**
     * The Throwable is dropped, and the view only shows its failure message.
     */
    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
