package com.tordabex.helper.mvp.bean;

/**
 * 色卡列表的返回结果 (mapps.baseinfoList.getByType)。
 * No caller reads a member of it yet; the screen that would show it is not in the project.
 */
public class ColorCardBean {
}
