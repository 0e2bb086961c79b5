package com.tordabex.helper.mvp.bean;

/**
 * 验证码 (createVerifyCode.action) reply: code and message, and the code that was sent when the
 * server returns it (the login screen compares the typed code with it).
 */
public class VerifyCodeBean extends BaseBean {
    private String verifyCode;

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
