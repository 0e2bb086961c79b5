package com.tordabex.helper.mvp.bean;

/**
 * 专题视频列表的返回结果 (mapps.baseinfoVideoList.get)。
 * No caller reads a member of it yet; the screen that would show it is not in the project.
 */
public class BaseinfoVideoListBean {
}
