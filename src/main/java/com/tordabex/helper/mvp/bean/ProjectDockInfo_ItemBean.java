package com.tordabex.helper.mvp.bean;

/**
 * 项目资信信息接口
 */
public class ProjectDockInfo_ItemBean {
}
