/*
 * Requests the invite list for a user and school id, returned as a UserAlphabetListBean, and
 * forwards it to the view. getDataResults shows progress and calls the model with this presenter
 * as listener. Success updates the view and then hides progress, and failure shows the load-fail
 * message.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.UserAlphabetListBean;
import com.tordabex.helper.mvp.model.myInviteModel;
import com.tordabex.helper.mvp.view.OnLoadDataListener;
import com.tordabex.helper.mvp.view.myInviteListView;

public class MyInviteListPresenter implements OnLoadDataListener<UserAlphabetListBean> {

    private myInviteListView mView;
    private myInviteModel mModel;

    public MyInviteListPresenter(myInviteListView view) {
        mView = view;
        mModel = new myInviteModel();
    }
    public void getDataResults(String user,String schoolId)
    {
        mView.showProgress();
        mModel.myInviteList(this,user,schoolId);
    }
    @Override
    public void onSuccess(UserAlphabetListBean bean) {
        mView.myInviteList(bean);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
