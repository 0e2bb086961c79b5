/*
 * Pairs a thumbnail upload path with a full-picture upload path as plain strings, set through the
 * constructor or the setters.
 */
package com.tordabex.helper.mvp.bean;

import java.io.Serializable;

public class ReportSimpleImage implements Serializable {

	public ReportSimpleImage() {
	}

	/**
	 * The thumbnail path comes first. Both parameters are String, so swapping them compiles but
	 * swaps the images.
	 */
	public ReportSimpleImage(String thumbUploadPath, String picUploadPath) {
		this.thumbUploadPath = thumbUploadPath;
		this.picUploadPath = picUploadPath;
	}

	private String thumbUploadPath;
	private String picUploadPath;

	public String getThumbUploadPath() {
		return thumbUploadPath;
	}

	public void setThumbUploadPath(String thumbUploadPath) {
		this.thumbUploadPath = thumbUploadPath;
	}

	public String getPicUploadPath() {
		return picUploadPath;
	}

	public void setPicUploadPath(String picUploadPath) {
		this.picUploadPath = picUploadPath;
	}
}
