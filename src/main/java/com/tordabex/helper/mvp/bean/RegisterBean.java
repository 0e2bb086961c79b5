package com.tordabex.helper.mvp.bean;

/**
 * 注册 (mapps.userApp.add) reply. Only code and message.
 */
public class RegisterBean extends BaseBean {
}
