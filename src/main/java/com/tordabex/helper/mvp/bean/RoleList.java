package com.tordabex.helper.mvp.bean;

/**
 * 角色列表 (mapps.role.getRoleForPage) reply. No existing caller reads more than code and
 * message.
 */
public class RoleList extends BaseBean {
}
