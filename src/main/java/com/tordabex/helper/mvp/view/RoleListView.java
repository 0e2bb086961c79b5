package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.RoleList;

/**
 * Receives the role list. The method is named permissionUserList, as RoleListPresenter calls it.
 */
public interface RoleListView extends BaseView {
    void permissionUserList(RoleList roleList);
}
