package com.tordabex.helper.mvp.bean;

/**
 * 个人信息修改 (mapps.userApp.update) reply. Only code and message.
 */
public class UserAppBean extends BaseBean {
}
