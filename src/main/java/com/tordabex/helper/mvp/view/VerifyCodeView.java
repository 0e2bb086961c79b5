package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.VerifyCodeBean;

/**
 * Receives the VerifyCodeBean of a verification code request.
 */
public interface VerifyCodeView extends BaseView {
    void getYzmCode(VerifyCodeBean verifyCodeBean);
}
