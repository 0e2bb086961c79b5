package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.SupportResultBean;

/**
 * Receives the SupportResultBean of a like or unlike; UpdateSupportFlagView's updateSupport takes a
 * BaseBean instead.
 */
public interface SupportAppView extends BaseView {
    void updateSupport(SupportResultBean supportResultBean);
}
