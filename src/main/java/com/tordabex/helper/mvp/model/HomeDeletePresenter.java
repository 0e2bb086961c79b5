/*
 * Connects a HomeDeleteView to HomeDeleteModel. getDataResults shows progress and starts the
 * delete with the token, passing this presenter as the listener. The model then calls onSuccess,
 * which gives the BaseBean to the view, or onFailure, which shows the failure message.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.mvp.bean.BaseBean;
import com.tordabex.helper.mvp.view.HomeDeleteView;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

public class HomeDeletePresenter implements OnLoadDataListener<BaseBean> {
    private HomeDeleteView mView;
    private HomeDeleteModel mModel;


    public HomeDeletePresenter(HomeDeleteView mView) {
        this.mView = mView;
        mModel = new HomeDeleteModel();
    }

    public void getDataResults(String token) {
        mView.showProgress();
        mModel.getHomeDetail(this,token);
    }

    @Override
    public void onSuccess(BaseBean bean) {
        // The view receives the result before the progress indicator is hidden.
        mView.getResult(bean);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
