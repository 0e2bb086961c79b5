package com.tordabex.helper.mvp.bean;

/**
 * 标准类型字典 (mapps.dicStandardTypeList.get). No caller reads more than the reply's
 * code and message.
 */
public class DicStandardTypeListBean extends BaseBean {
}
