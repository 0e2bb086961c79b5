package com.tordabex.helper.mvp.bean;

/**
 * 专刊图片列表的返回结果 (mapps.baseinfoImageList.get)。
 * No caller reads a member of it yet; the screen that would show it is not in the project.
 */
public class BaseinfoImageBean {
}
