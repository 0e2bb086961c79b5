/*
 * Loads the design cases for one owner id via DesignListModel and shows the DesignListBean on a
 * DesignListView.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.DesignListBean;
import com.tordabex.helper.mvp.model.DesignListModel;
import com.tordabex.helper.mvp.view.DesignListView;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

/**
 * 获取案例列表
 */
public class DesignListPresenter implements OnLoadDataListener<DesignListBean> {
    private DesignListView mView;
    private DesignListModel mModel;

    public DesignListPresenter(DesignListView DesignListView) {
        this.mView = DesignListView;
        mModel = new DesignListModel();
    }

    /**
     * Shows progress, then passes ownerId and this presenter to the model.
     */
    public void getDataResults(String ownerId) {
        mView.showProgress();
        mModel.getDesignList(this, ownerId);
    }

    /**
     * The list reaches the view before hideProgress runs.
     */
    @Override
    public void onSuccess(DesignListBean designListBean) {
        mView.getDesignList(designListBean);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
