/*
 * Gets a ProcessRuleBean result, plus BaseView's progress and failure hooks.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.ProcessRuleBean;

public interface ProcessRuleView extends BaseView {
    void getProcessRule(ProcessRuleBean processRuleBean);
}
