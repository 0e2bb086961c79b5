package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.ValidateSessionIdBean;

/**
 * Receives the result of a session check as a ValidateSessionIdBean.
 */
public interface ValidateSessionIdInfoView extends BaseView {
    void validateSessionId(ValidateSessionIdBean validateSessionIdBean);
}
