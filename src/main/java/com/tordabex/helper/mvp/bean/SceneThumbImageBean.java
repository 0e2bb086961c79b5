/*
 * Describes one uploaded file as nine strings: file id, file name, image id, content type, upload
 * path, user id, upload time, and a nexus id and nexus type. The only constructor takes all nine,
 * so there is no empty form. Setters can replace any field afterwards.
 */
package com.tordabex.helper.mvp.bean;

import java.io.Serializable;

public class SceneThumbImageBean implements Serializable {

	/**
	 * Each argument is stored without checks. All nine are String, so callers must keep the order
	 * file id, name, image id, content type, path, user, time, nexus id, nexus type.
	 */
	public SceneThumbImageBean(String fileId, String fileName, String fileImageId, String contentType, String uploadPath, String userId, String uploadTime, String nexusId, String nexusType) {
		this.fileId = fileId;
		this.fileName = fileName;
		this.fileImageId = fileImageId;
		this.contentType = contentType;
		this.uploadPath = uploadPath;
		this.userId = userId;
		this.uploadTime = uploadTime;
		this.nexusId = nexusId;
		this.nexusType = nexusType;
	}

	private String fileId;
	private String fileName;
	private String fileImageId;
	private String contentType;
	private String uploadPath;
	private String userId;
	private String uploadTime;
	private String nexusId;
	private String nexusType;

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	public String getFileId() {
		return fileId;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * Spelled getFilename with a lower-case n, while the setter is setFileName. Callers must use
	 * this exact name; it still returns the fileName field.
	 */
	public String getFilename() {
		return fileName;
	}

	public void setFileImageId(String fileImageId) {
		this.fileImageId = fileImageId;
	}

	public String getFileImageId() {
		return fileImageId;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public String getContentType() {
		return contentType;
	}

	public void setUploadPath(String uploadPath) {
		this.uploadPath = uploadPath;
	}

	public String getUploadPath() {
		return uploadPath;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUploadTime(String uploadTime) {
		this.uploadTime = uploadTime;
	}

	public String getUploadTime() {
		return uploadTime;
	}

	public void setNexusId(String nexusId) {
		this.nexusId = nexusId;
	}

	public String getNexusId() {
		return nexusId;
	}

	public void setNexusType(String nexusType) {
		this.nexusType = nexusType;
	}

	public String getNexusType() {
		return nexusType;
	}
}
