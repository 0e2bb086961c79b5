package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.ResultBean;

/**
 * Receives the ResultBean of a role change for one user.
 */
public interface UpdateRoleView extends BaseView {
    void updateRole(ResultBean resultBean);
}
