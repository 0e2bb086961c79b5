/*
 * Loads the DicStandardType list through DicStandardTypeListModel, a request that takes no
 * parameters, and passes the resulting bean to a DicStandardTypeListView.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.DicStandardTypeListBean;
import com.tordabex.helper.mvp.model.DicStandardTypeListModel;
import com.tordabex.helper.mvp.view.DicStandardTypeListView;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

public class DicStandardTypeListPresenter implements OnLoadDataListener<DicStandardTypeListBean> {
    private DicStandardTypeListView mView;
    private DicStandardTypeListModel mModel;

    public DicStandardTypeListPresenter(DicStandardTypeListView DicStandardTypeListView) {
        this.mView = DicStandardTypeListView;
        mModel = new DicStandardTypeListModel();
    }

    /**
     * Shows progress first, and onSuccess hides it only after the view has the bean.
     */
    public void getDataResults() {
        mView.showProgress();
        mModel.dicStandardTypeList(this);
    }


    @Override
    public void onSuccess(DicStandardTypeListBean dicStandardTypeListBean) {
        mView.dicStandardTypeList(dicStandardTypeListBean);
        mView.hideProgress();
    }

    /**
     * On failure the view shows its message, and the Throwable is not passed on.
     */
    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
