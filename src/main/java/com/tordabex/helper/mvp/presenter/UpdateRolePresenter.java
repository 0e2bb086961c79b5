/*
 * Asks UpdateRoleModel to change the role of a user, with the user id and role id passed through
 * unchanged in that order. The presenter shows progress before the call and acts as the listener,
 * so the ResultBean or the failure goes back to the UpdateRoleView.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.ResultBean;
import com.tordabex.helper.mvp.model.UpdateRoleModel;
import com.tordabex.helper.mvp.view.OnLoadDataListener;
import com.tordabex.helper.mvp.view.UpdateRoleView;

public class UpdateRolePresenter implements OnLoadDataListener<ResultBean> {
    private UpdateRoleView mView;
    private UpdateRoleModel mModel;

    public UpdateRolePresenter(UpdateRoleView updateRoleView) {
        this.mView = updateRoleView;
        this.mModel = new UpdateRoleModel();
    }

    public void getDataResults(String userId,String rolid) {
        mView.showProgress();
        mModel.updaterole(this,userId,rolid);
    }

    @Override
    public void onSuccess(ResultBean bean) {
        mView.updateRole(bean);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
