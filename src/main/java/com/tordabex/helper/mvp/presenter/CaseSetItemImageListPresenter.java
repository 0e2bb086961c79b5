/*
 * Fetches the images for one case-set item by id through CaseSetItemImageListModel and delivers
 * the CaseSetItemImageListBean to a CaseSetItemImageListView, showing progress around the request.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.CaseSetItemImageListBean;
import com.tordabex.helper.mvp.model.CaseSetItemImageListModel;
import com.tordabex.helper.mvp.view.CaseSetItemImageListView;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

public class CaseSetItemImageListPresenter implements OnLoadDataListener<CaseSetItemImageListBean> {
    private CaseSetItemImageListView mView;
    private CaseSetItemImageListModel mModel;

    public CaseSetItemImageListPresenter(CaseSetItemImageListView CaseSetItemImageListView) {
        this.mView = CaseSetItemImageListView;
        mModel = new CaseSetItemImageListModel();
    }

    /**
     * The id goes to the model unchanged, with this presenter as the listener argument.
     */
    public void getDataResults(String id) {
        mView.showProgress();
        mModel.caseSetItemImageList(this, id);
    }


    @Override
    public void onSuccess(CaseSetItemImageListBean caseSetItemImageListBean) {
        mView.caseSetItemImageList(caseSetItemImageListBean);
        mView.hideProgress();
    }

    /**
     * A failure leaves the view to show its message, and the Throwable is dropped.
     */
    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
