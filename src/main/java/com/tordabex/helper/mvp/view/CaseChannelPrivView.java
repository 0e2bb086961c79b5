/*
 * Receives its caseChannelPriv result as a LoginBean, the same type GetLoginInfoView uses.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.LoginBean;

public interface CaseChannelPrivView extends BaseView {
    void caseChannelPriv(LoginBean loginBean);
}
