/*
 * Keeps a thumbnail upload path and a full-picture upload path as two strings, set through the
 * constructor or the setters.
 */
package com.tordabex.helper.mvp.bean;

import java.io.Serializable;

public class SimpleImageBean implements Serializable {

	public SimpleImageBean() {
	}

	/**
	 * The thumbnail comes before the picture. Both are String, so a swapped call compiles and
	 * shows the wrong image.
	 */
	public SimpleImageBean(String thumbUploadPath, String picUploadPath) {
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
