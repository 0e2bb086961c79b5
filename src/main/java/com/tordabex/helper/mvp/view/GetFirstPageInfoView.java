/*
 * Gets a FirstPageInfoBean through getNewsFirstPage, plus BaseView's progress and failure hooks.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.FirstPageInfoBean;

public interface GetFirstPageInfoView extends BaseView {
    void getNewsFirstPage(FirstPageInfoBean userBean);
}
