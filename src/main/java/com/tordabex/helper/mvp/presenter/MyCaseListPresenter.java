/*
 * Loads the case list for a username and gives it to the view. The presenter registers itself as
 * the model's listener, so results come back through onSuccess or onFailure. onSuccess updates the
 * view before hiding progress; onFailure shows the load-fail message.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.MyCaseListBean;
import com.tordabex.helper.mvp.model.MyCaseListModel;
import com.tordabex.helper.mvp.view.MyCaseListView;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

public class MyCaseListPresenter implements OnLoadDataListener<MyCaseListBean>{

    private MyCaseListView mView;
    private MyCaseListModel mModel;

    public MyCaseListPresenter(MyCaseListView view) {
        mView = view;
        mModel = new MyCaseListModel();
    }
    public void getDataResults(String username)
    {
        mView.showProgress();
        mModel.myCaseList(this,username);
    }
    @Override
    public void onSuccess(MyCaseListBean resultsBean) {
        mView.myCaseList(resultsBean);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
