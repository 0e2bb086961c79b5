/*
 * Loads the full case-set list through CaseSetListModel, a request that takes no parameters, and
 * shows it on a CaseSetListView.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.CaseSetListBean;
import com.tordabex.helper.mvp.model.CaseSetListModel;
import com.tordabex.helper.mvp.view.CaseSetListView;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

public class CaseSetListPresenter implements OnLoadDataListener<CaseSetListBean> {
    private CaseSetListView mView;
    private CaseSetListModel mModel;

    public CaseSetListPresenter(CaseSetListView CaseSetListView) {
        this.mView = CaseSetListView;
        mModel = new CaseSetListModel();
    }

    /**
     * Shows progress first. onSuccess hides it after handing over the CaseSetListBean, while
     * onFailure only shows the failure message.
     */
    public void getDataResults() {
        mView.showProgress();
        mModel.caseSetList(this);
    }


    @Override
    public void onSuccess(CaseSetListBean caseSetListBean) {
        mView.caseSetList(caseSetListBean);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
