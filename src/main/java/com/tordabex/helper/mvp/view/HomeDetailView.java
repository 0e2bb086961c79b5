/*
 * Gets a HomeDetailBean through getDetail, plus BaseView's progress and failure hooks.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.HomeDetailBean;

public interface HomeDetailView extends BaseView {
    void getDetail(HomeDetailBean homeDetailBean);
}
