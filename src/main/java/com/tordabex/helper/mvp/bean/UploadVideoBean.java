/*
 * Holds the result of a video upload as Strings on top of BaseBean: image and thumbnail ids and
 * paths, a contract file id, a file name, a file path and an error message. No constructor is
 * declared, so every field stays null until its setter runs.
 */
package com.tordabex.helper.mvp.bean;

public class UploadVideoBean extends BaseBean{

	private String imageId;
	private String thumbImageId;
	private String thumbUploadPath;
	private String fileUploadPath;
	private String contractFileId;
	private String fileFileName;
	private String filePath;
	
	private String error_message;
	
	
	
	/**
	 * The contract file, file name and file path accessors read and write their fields directly,
	 * with no checks.
	 */
	public String getContractFileId() {
		return contractFileId;
	}


	public void setContractFileId(String contractFileId) {
		this.contractFileId = contractFileId;
	}


	public String getFileFileName() {
		return fileFileName;
	}


	public void setFileFileName(String fileFileName) {
		this.fileFileName = fileFileName;
	}


	public String getFilePath() {
		return filePath;
	}


	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}


	/**
	 * These image and thumbnail accessors mirror those of the image upload result, but this class
	 * has no size or video flag fields.
	 */
	public String getImageId() {
		return imageId;
	}
	
	public void setImageId(String imageId) {
		this.imageId = imageId;
	}
	
	public String getThumbImageId() {
		return thumbImageId;
	}
	
	public void setThumbImageId(String thumbImageId) {
		this.thumbImageId = thumbImageId;
	}
	
	public String getThumbUploadPath() {
		return thumbUploadPath;
	}
	
	public void setThumbUploadPath(String thumbUploadPath) {
		this.thumbUploadPath = thumbUploadPath;
	}
	
	public String getFileUploadPath() {
		return fileUploadPath;
	}
	
	public void setFileUploadPath(String fileUploadPath) {
		this.fileUploadPath = fileUploadPath;
	}

	public String getError_message() {
		return error_message;
	}
	
	public void setError_message(String error_message) {
		this.error_message = error_message;
	}
	
}
