/*
 * Gets map page data as the shared FirstPageInfoBean, plus BaseView's hooks.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.FirstPageInfoBean;

public interface GetMapPageInfoView extends BaseView {
    void getMapPageInfo(FirstPageInfoBean pageInfoBean);
}
