package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.BaseBean;

/**
 * Receives the plain BaseBean of a support flag update; SupportAppView's updateSupport takes a
 * SupportResultBean instead.
 */
public interface UpdateSupportFlagView extends BaseView {
    void updateSupport(BaseBean baseBean);
}
