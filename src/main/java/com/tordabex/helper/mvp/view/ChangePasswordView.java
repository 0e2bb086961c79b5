/*
 * Gets the password change outcome as a BaseBean, plus BaseView's progress and failure hooks.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.BaseBean;

public interface ChangePasswordView extends BaseView {
    void setChangePassword(BaseBean baseBean);
}
