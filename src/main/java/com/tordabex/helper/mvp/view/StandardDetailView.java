package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.StandardDetailBean;

/**
 * Receives one standard's details as a StandardDetailBean.
 */
public interface StandardDetailView extends BaseView {
    void standardDetail(StandardDetailBean standardDetailBean);
}
