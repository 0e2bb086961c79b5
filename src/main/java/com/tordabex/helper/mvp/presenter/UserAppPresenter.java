/*
 * Passes a user id, an app id and six contact fields to UserAppModel.userApp with this presenter
 * as listener, showing progress first. A UserAppBean result goes to the view followed by
 * hideProgress; a failure goes to showLoadFailMsg.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.UserAppBean;
import com.tordabex.helper.mvp.model.UserAppModel;
import com.tordabex.helper.mvp.view.OnLoadDataListener;
import com.tordabex.helper.mvp.view.UserAppView;

public class UserAppPresenter implements OnLoadDataListener<UserAppBean> {
    private UserAppView mView;
    private UserAppModel mModel;

    public UserAppPresenter(UserAppView userAppView) {
        this.mView = userAppView;
        this.mModel = new UserAppModel();
    }

    /**
     * The eight strings are forwarded unchecked in the order received, so a caller must match this
     * order.
     */
    public void getDataResults(String userId,String appId,String contacter,String mobilephone,String email,String profession,String contacttype,String remark) {
        mView.showProgress();
        mModel.userApp(this,userId,appId,contacter,mobilephone,email,profession,contacttype,remark);
    }

    @Override
    public void onSuccess(UserAppBean userBean) {
        mView.userApp(userBean);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
