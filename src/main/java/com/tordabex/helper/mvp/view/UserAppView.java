package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.UserAppBean;

/**
 * Receives the UserAppBean returned after a profile update.
 */
public interface UserAppView extends BaseView {
    void userApp(UserAppBean userAppBean);
}
