/*
 * Loads the image list for one baseinfo id through BaseinfoImageListModel and hands the
 * BaseinfoImageBean to a BaseinfoImageListView. Each presenter owns a fresh model that its
 * constructor creates.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.BaseinfoImageBean;
import com.tordabex.helper.mvp.model.BaseinfoImageListModel;
import com.tordabex.helper.mvp.view.BaseinfoImageListView;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

public class BaseinfoImageListPresenter implements OnLoadDataListener<BaseinfoImageBean> {
    private BaseinfoImageListView mView;
    private BaseinfoImageListModel mModel;

    public BaseinfoImageListPresenter(BaseinfoImageListView BaseinfoImageListView) {
        this.mView = BaseinfoImageListView;
        mModel = new BaseinfoImageListModel();
    }

    public void getDataResults(String baseinfoId) {
        mView.showProgress();
        mModel.baseinfoImageList(this, baseinfoId);
    }


    /**
     * Hands the bean to the view first, then hides the progress that getDataResults showed.
     */
    @Override
    public void onSuccess(BaseinfoImageBean baseinfoImageBean) {
        mView.baseinfoImageList(baseinfoImageBean);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
