/*
 * Holds one report row as five strings: a work process name, three size values and a full-info
 * text. It can be built empty and filled through setters, or built in one call with the
 * five-argument constructor. Nothing is parsed or checked, so the sizes stay as text and any field
 * may be null.
 */
package com.tordabex.helper.mvp.bean;

import java.io.Serializable;

public class ReportItemBean implements Serializable {

	public ReportItemBean() {
	}

	/**
	 * Arguments go in the order name, total, this, end, full info, which differs from the field
	 * order below. All five are String, so a swapped pair still compiles and silently stores the
	 * wrong values.
	 */
	public ReportItemBean(String workProcessName, String totalSize, String thisSize, String endSize, String fullInfo) {
		this.workProcessName = workProcessName;
		this.totalSize = totalSize;
		this.thisSize = thisSize;
		this.endSize = endSize;
		this.fullInfo = fullInfo;
	}

	private String fullInfo;
	private String thisSize;
	private String endSize;
	private String workProcessName;
	private String totalSize;

	public String getFullInfo() {
		return fullInfo;
	}

	public void setFullInfo(String fullInfo) {
		this.fullInfo = fullInfo;
	}

	public String getThisSize() {
		return thisSize;
	}

	public void setThisSize(String thisSize) {
		this.thisSize = thisSize;
	}

	public String getEndSize() {
		return endSize;
	}

	public void setEndSize(String endSize) {
		this.endSize = endSize;
	}

	public String getWorkProcessName() {
		return workProcessName;
	}

	public void setWorkProcessName(String workProcessName) {
		this.workProcessName = workProcessName;
	}

	public String getTotalSize() {
		return totalSize;
	}

	public void setTotalSize(String totalSize) {
		this.totalSize = totalSize;
	}
}
