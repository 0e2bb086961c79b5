/*
 * Submits a password change for a user through ChangePasswordModel and reports the BaseBean reply
 * to a ChangePasswordView.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.BaseBean;
import com.tordabex.helper.mvp.model.ChangePasswordModel;
import com.tordabex.helper.mvp.view.ChangePasswordView;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

public class ChagePasswordPresenter implements OnLoadDataListener<BaseBean> {
    private ChangePasswordView mView;
    private ChangePasswordModel mModel;

    public ChagePasswordPresenter(ChangePasswordView ChangePasswordView) {
        this.mView = ChangePasswordView;
        mModel = new ChangePasswordModel();
    }

    /**
     * The old and new password strings are passed straight through, and this class neither
     * compares nor validates them.
     */
    public void getDataResults(String userId, String oldPassword, String newPassword) {
        mView.showProgress();
        mModel.setChangePassword(this, userId, oldPassword, newPassword);
    }


    /**
     * The reply goes to the view before progress is hidden.
     */
    @Override
    public void onSuccess(BaseBean baseBean) {
        mView.setChangePassword(baseBean);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
