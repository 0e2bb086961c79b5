/*
 * Fetches a home detail record by id and passes it to the view. Progress is shown before the model
 * request. The success callback delivers the HomeDetailBean and hides progress, while the failure
 * callback shows the view's load-fail message.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.HomeDetailBean;
import com.tordabex.helper.mvp.model.HomeDetailModel;
import com.tordabex.helper.mvp.view.HomeDetailView;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

public class HomeDetailPresenter implements OnLoadDataListener<HomeDetailBean> {
    private HomeDetailView mView;
    private HomeDetailModel mModel;

    public HomeDetailPresenter(HomeDetailView view) {
        mView = view;
        mModel = new HomeDetailModel();
    }
    public void getDataResults(String id)
    {
        mView.showProgress();
        mModel.getHomeDetail(this,id);
    }
    @Override
    public void onSuccess(HomeDetailBean bean) {
        mView.getDetail(bean);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
