package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.UserAlphabetListBean;

/**
 * Receives the users grouped by initial letter as a UserAlphabetListBean.
 */
public interface UserAlphabetListView extends BaseView {
    void userAlphabetList(UserAlphabetListBean userAlphabetListBean);
}
