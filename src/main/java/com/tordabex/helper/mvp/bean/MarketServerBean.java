package com.tordabex.helper.mvp.bean;

/**
 * 营销服务 (mapps.salesmanList.get) reply. No caller reads more than code and message.
 */
public class MarketServerBean extends BaseBean {
}
