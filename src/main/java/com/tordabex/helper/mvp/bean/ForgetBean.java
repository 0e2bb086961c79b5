package com.tordabex.helper.mvp.bean;

/**
 * 修改密码 (updatePasswordApp.action) reply. Only code and message.
 */
public class ForgetBean extends BaseBean {
}
