/*
 * Gets a ForgetBean result, plus BaseView's progress and failure hooks.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.ForgetBean;

public interface ForgetView extends BaseView {
    void getForgetInfo(ForgetBean forgetBean);
}
