/*
 * Gets a ColorAndUserListBean result, plus BaseView's progress and failure hooks.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.ColorAndUserListBean;

public interface ColorAndUserView extends BaseView {
    void getColorAndUserList(ColorAndUserListBean colorAndUserListBean);
}
