package com.tordabex.helper.mvp.bean;

/**
 * 个人信息修改 (mapps.userApp.update) reply: code and message, and the user's information as it is
 * after the change (the same userInfo that the login reply carries).
 */
public class UserAppBean extends BaseBean {

    private String sessionId;
    private UserInfoBean userInfo;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }
}
