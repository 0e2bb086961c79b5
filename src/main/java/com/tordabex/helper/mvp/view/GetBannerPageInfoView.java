/*
 * Gets banner page data as a FirstPageInfoBean, shared with three other page views.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.FirstPageInfoBean;

public interface GetBannerPageInfoView extends BaseView {
    void getBannerPageInfo(FirstPageInfoBean userBean);
}
