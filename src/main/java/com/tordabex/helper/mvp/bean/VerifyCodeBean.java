package com.tordabex.helper.mvp.bean;

/**
 * 验证码 (createVerifyCode.action) reply. Only code and message.
 */
public class VerifyCodeBean extends BaseBean {
}
