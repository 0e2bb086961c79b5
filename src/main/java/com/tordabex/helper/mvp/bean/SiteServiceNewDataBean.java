/*
 * Holds a site service id and bill date together with a list of SiteServiceNewDataItemBean entries
 * and a list of SiteServiceNewDataSimpleImageBean entries. Both lists are stored and returned by
 * reference, so edits through a getter's result change this bean.
 */
package com.tordabex.helper.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class SiteServiceNewDataBean implements Serializable {

	public SiteServiceNewDataBean() {
	}

	/**
	 * The id comes before the date here, although the fields declare the date first. Both are
	 * String, so callers must keep this order.
	 */
	public SiteServiceNewDataBean(String siteServiceId, String billDate, List<SiteServiceNewDataItemBean> itemList, List<SiteServiceNewDataSimpleImageBean> simpleImageList) {
		this.siteServiceId = siteServiceId;
		this.billDate = billDate;
		this.itemList = itemList;
		this.simpleImageList = simpleImageList;
	}

	private String billDate;
	private String siteServiceId;
	private List<SiteServiceNewDataItemBean> itemList;
	private List<SiteServiceNewDataSimpleImageBean> simpleImageList;

	public String getSiteServiceId() {
		return siteServiceId;
	}

	public void setSiteServiceId(String siteServiceId) {
		this.siteServiceId = siteServiceId;
	}

	public String getBillDate() {
		return billDate;
	}

	public void setBillDate(String billDate) {
		this.billDate = billDate;
	}

	public List<SiteServiceNewDataItemBean> getItemList() {
		return itemList;
	}

	public void setItemList(List<SiteServiceNewDataItemBean> itemList) {
		this.itemList = itemList;
	}

	public List<SiteServiceNewDataSimpleImageBean> getSimpleImageList() {
		return simpleImageList;
	}

	public void setSimpleImageList(List<SiteServiceNewDataSimpleImageBean> simpleImageList) {
		this.simpleImageList = simpleImageList;
	}
}
