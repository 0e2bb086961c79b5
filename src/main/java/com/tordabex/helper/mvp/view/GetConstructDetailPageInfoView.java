/*
 * Gets a ConstructLogDetailBean result, plus the progress and failure hooks from BaseView.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.ConstructLogDetailBean;

public interface GetConstructDetailPageInfoView extends BaseView {
    void getConstructDetailPageInfoView (ConstructLogDetailBean pageInfoBean);
}
