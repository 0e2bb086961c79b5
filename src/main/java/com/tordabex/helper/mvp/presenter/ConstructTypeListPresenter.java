/*
 * Loads the construct type list through ConstructTypeListModel, a request with no parameters, and
 * shows the ConstructTypeListBean on a ConstructTypeListView.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.ConstructTypeListBean;
import com.tordabex.helper.mvp.model.ConstructTypeListModel;
import com.tordabex.helper.mvp.view.ConstructTypeListView;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

public class ConstructTypeListPresenter implements OnLoadDataListener<ConstructTypeListBean> {
    private ConstructTypeListView mView;
    private ConstructTypeListModel mModel;

    public ConstructTypeListPresenter(ConstructTypeListView ConstructTypeListView) {
        this.mView = ConstructTypeListView;
        mModel = new ConstructTypeListModel();
    }

    /**
     * Progress goes up before the request and comes down in onSuccess once the view has the bean.
     */
    public void getDataResults() {
        mView.showProgress();
        mModel.constructTypeList(this);
    }


    @Override
    public void onSuccess(ConstructTypeListBean constructTypeListBean) {
        mView.constructTypeList(constructTypeListBean);
        mView.hideProgress();
    }

    /**
     * Errors reduce to showLoadFailMsg without the Throwable.
     */
    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
