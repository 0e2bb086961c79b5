package com.tordabex.helper.mvp.bean;

/**
 * 效果图详情 (mapps.designSketchById.get) reply. No existing caller reads more than code and message.
 */
public class SketchDetailBean extends BaseBean {
}
