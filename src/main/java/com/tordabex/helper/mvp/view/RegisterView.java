package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.RegisterBean;

/**
 * Receives the RegisterBean that the registration request returns.
 */
public interface RegisterView extends BaseView {
    void getRegisterInfo(RegisterBean registerBean);
}
