/*
 * Gets a MarketServerBean through getDetail, plus BaseView's progress and failure hooks.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.MarketServerBean;

public interface MarketServerView extends BaseView {
    void getDetail(MarketServerBean marketServerBean);
}
