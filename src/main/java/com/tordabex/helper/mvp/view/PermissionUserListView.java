/*
 * Gets a PermissionUserListBean result, plus the progress and failure hooks of BaseView.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.PermissionUserListBean;

public interface PermissionUserListView extends BaseView {
    void permissionUserList(PermissionUserListBean permissionUserListBean);
}
