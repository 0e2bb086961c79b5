package com.tordabex.helper.mvp.bean;

/**
 * 会话校验 (checkSession.action) reply. Code "1" means the stored session is still valid.
 */
public class ValidateSessionIdBean extends BaseBean {
}
