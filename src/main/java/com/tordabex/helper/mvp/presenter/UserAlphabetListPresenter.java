/*
 * Fetches the UserAlphabetListBean for a user id through UserAlphabetListModel and shows it in a
 * UserAlphabetListView. getDataResults turns progress on and registers this presenter as the
 * callback; a successful bean is handed to the view before progress is turned off, while a failure
 * only triggers the view's failure message.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.UserAlphabetListBean;
import com.tordabex.helper.mvp.model.UserAlphabetListModel;
import com.tordabex.helper.mvp.view.OnLoadDataListener;
import com.tordabex.helper.mvp.view.UserAlphabetListView;

public class UserAlphabetListPresenter implements OnLoadDataListener<UserAlphabetListBean> {
    private UserAlphabetListView mView;
    private UserAlphabetListModel mModel;

    public UserAlphabetListPresenter(UserAlphabetListView userAlphabetListView) {
        this.mView = userAlphabetListView;
        this.mModel = new UserAlphabetListModel();
    }

    public void getDataResults(String userId) {
        mView.showProgress();
        mModel.userAlphabetList(this,userId);
    }

    @Override
    public void onSuccess(UserAlphabetListBean bean) {
        mView.userAlphabetList(bean);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
