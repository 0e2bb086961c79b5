/*
 * Gets login data as a LoginBean, plus BaseView's progress and failure hooks.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.LoginBean;

public interface GetLoginInfoView extends BaseView {
    void getLoginInfo(LoginBean loginBean);
}
