/*
 * Loads the list of users with permissions for one id and hands it to the view. The presenter
 * creates its model once in the constructor and reuses it for every getDataResults call. Each call
 * shows progress; the model's callback then either delivers the bean and hides progress or
 * triggers the load-fail message.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.PermissionUserListBean;
import com.tordabex.helper.mvp.model.PermissionUserListModel;
import com.tordabex.helper.mvp.view.OnLoadDataListener;
import com.tordabex.helper.mvp.view.PermissionUserListView;

public class PermissionUserListPresenter implements OnLoadDataListener<PermissionUserListBean> {

    private PermissionUserListView mView;
    private PermissionUserListModel mModel;

    public PermissionUserListPresenter(PermissionUserListView view) {
        mView = view;
        mModel = new PermissionUserListModel();
    }
    public void getDataResults(String id)
    {
        mView.showProgress();
        mModel.permissionUserList(this,id);
    }
    @Override
    public void onSuccess(PermissionUserListBean permissionUserListBean) {
        mView.permissionUserList(permissionUserListBean);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
