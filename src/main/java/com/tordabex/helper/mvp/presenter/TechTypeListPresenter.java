/*
 * Loads the tech type list for a TechTypeListView via TechTypeListModel. getDataResults takes no
 * arguments, shows progress and registers this presenter as the listener; onSuccess hands the bean
 * to the view then hides progress, and onFailure asks the view to show its failure message.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.TechTypeListBean;
import com.tordabex.helper.mvp.model.TechTypeListModel;
import com.tordabex.helper.mvp.view.OnLoadDataListener;
import com.tordabex.helper.mvp.view.TechTypeListView;

public class TechTypeListPresenter implements OnLoadDataListener<TechTypeListBean>{
    private TechTypeListView mView;
    private TechTypeListModel mModel;

    public TechTypeListPresenter(TechTypeListView techTypeListView) {
        this.mView = techTypeListView;
        this.mModel = new TechTypeListModel();
    }

    public void getDataResults() {
        mView.showProgress();
        mModel.techTypeList(this);
    }

    @Override
    public void onSuccess(TechTypeListBean bean) {
        mView.techTypeList(bean);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
