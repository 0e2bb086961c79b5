package com.tordabex.helper.mvp.bean;

/**
 * 基础信息列表的返回结果 (mapps.baseinfoList.getByType)。
 * No caller reads a member of it yet; the screen that would show it is not in the project.
 */
public class BaseinfoListBean {
}
