package com.tordabex.helper.mvp.bean;

/**
 * 工艺类型列表 (mapps.techTypeList.get) reply. No existing caller reads more than code and
 * message.
 */
public class TechTypeListBean extends BaseBean {
}
