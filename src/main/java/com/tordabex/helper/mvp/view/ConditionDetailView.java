/*
 * Gets a ConditionBean through getDetail, a method name HomeDetailView and MarketServerView also
 * use.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.ConditionBean;

public interface ConditionDetailView extends BaseView {
    void getDetail(ConditionBean conditionBean);
}
