package com.tordabex.helper.mvp.bean;

/**
 * 色彩和用户列表的返回结果 (mapps.colorAndUserList.get)。
 * No caller reads a member of it yet; the screen that would show it is not in the project.
 */
public class ColorAndUserListBean {
}
