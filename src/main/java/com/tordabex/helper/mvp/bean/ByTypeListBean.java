package com.tordabex.helper.mvp.bean;

/**
 * 按类型取基础信息的返回结果 (mapps.baseinfoList.getByType)。
 * No caller reads a member of it yet; the screen that would show it is not in the project.
 */
public class ByTypeListBean {
}
