/*
 * Searches baseinfo entries by keyword through BaseinfoListModel and shows the BaseinfoListBean on
 * a BaseinfoListView.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.BaseinfoListBean;
import com.tordabex.helper.mvp.model.BaseinfoListModel;
import com.tordabex.helper.mvp.view.BaseinfoListView;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

public class BaseinfoListPresenter implements OnLoadDataListener<BaseinfoListBean> {
    private BaseinfoListView mView;
    private BaseinfoListModel mModel;

    public BaseinfoListPresenter(BaseinfoListView BaseinfoListView) {
        this.mView = BaseinfoListView;
        mModel = new BaseinfoListModel();
    }

    /**
     * Shows progress before the request, then passes the keyword to the model unchanged, with this
     * presenter as the listener argument.
     */
    public void getDataResults(String keyword) {
        mView.showProgress();
        mModel.baseinfoList(this, keyword);
    }


    @Override
    public void onSuccess(BaseinfoListBean baseinfoListBean) {
        mView.baseinfoList(baseinfoListBean);
        mView.hideProgress();
    }

    /**
     * The Throwable is not passed to the view, which only gets showLoadFailMsg.
     */
    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
