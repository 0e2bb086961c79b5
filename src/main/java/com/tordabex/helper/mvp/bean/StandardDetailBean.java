package com.tordabex.helper.mvp.bean;

/**
 * 标准详情 (mapps.standardDetail.get) reply. No existing caller reads more than code and message.
 */
public class StandardDetailBean extends BaseBean {
}
