package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.UserAlphabetListBean;

/**
 * Receives the people the user invited, grouped by letter, in the same UserAlphabetListBean as
 * UserAlphabetListView.
 */
public interface myInviteListView extends BaseView {
    void myInviteList(UserAlphabetListBean userAlphabetListBean);
}
