package com.tordabex.helper.mvp.bean;

/**
 * 登录 reply (mapps.userservice.login); mapps.userApp.update answers in the same shape.
 * The login screen stores sessionId and the Gson of userInfo.
 */
public class LoginBean extends BaseBean {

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
