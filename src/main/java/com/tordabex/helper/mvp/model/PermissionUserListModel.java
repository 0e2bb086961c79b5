/*
 * Loads the permission user list for a token through HttpData and adapts the Observer to an
 * OnLoadDataListener. The PermissionUserListBean from onNext reaches onSuccess and any error from
 * onError reaches onFailure.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.PermissionUserListBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class PermissionUserListModel {
    public void permissionUserList(final OnLoadDataListener loadMoreListener,String token){
        HttpData.getInstance().permissionUserList(new Observer<PermissionUserListBean>() {
            @Override public void onCompleted() {}
            @Override public void onError(Throwable e) {
                loadMoreListener.onFailure(e);
            }
            @Override public void onNext(PermissionUserListBean bean) {
                loadMoreListener.onSuccess(bean);
            }
        }, token);
    }
}
