/*
 * Loads the role list, which takes no parameters, and passes it to the view through
 * permissionUserList. Progress is shown before the model call. Success delivers the RoleList and
 * hides progress, and failure shows the load-fail message.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.RoleList;
import com.tordabex.helper.mvp.model.RoleListModel;
import com.tordabex.helper.mvp.view.OnLoadDataListener;
import com.tordabex.helper.mvp.view.RoleListView;

public class RoleListPresenter implements OnLoadDataListener<RoleList> {

    private RoleListView mView;
    private RoleListModel mModel;

    public RoleListPresenter(RoleListView view) {
        mView = view;
        mModel = new RoleListModel();
    }
    public void getDataResults()
    {
        mView.showProgress();
        mModel.roleList(this);
    }
    @Override
    public void onSuccess(RoleList roleList) {
        mView.permissionUserList(roleList);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
