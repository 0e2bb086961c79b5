/*
 * Describes one stored video file with ten String fields: ids, name, content type, upload path,
 * user id, upload time, file size and two nexus fields. It is Serializable and offers only the
 * full constructor, so every instance is created with all ten values at once, though null is
 * accepted for any of them.
 */
package com.tordabex.helper.mvp.bean;

import java.io.Serializable;

/**
 * 视频参数
 */
public class VideoBean implements Serializable{

	private String fileId;
	private String fileName;
	private String fileImageId;
	private String contentType;
	private String uploadPath;
	private String userId;
	private String uploadTime;
	/**
	 * fileSize and uploadTime are text, so comparing or summing them needs parsing by the caller,
	 * and their format is not checked here.
	 */
	private String fileSize;
	/**
	 * nexusId and nexusType are separate Strings, and nothing here checks that they are set
	 * together.
	 */
	private String nexusId;
	private String nexusType;

	/**
	 * This is the only constructor, so there is no no-argument way to create an instance.
	 * Arguments follow field declaration order.
	 */
	public VideoBean(String fileId, String fileName, String fileImageId,
			String contentType, String uploadPath, String userId,
			String uploadTime, String fileSize, String nexusId,
			String nexusType) {
		// super() runs Object's constructor and has no further effect here.
		super();
		this.fileId = fileId;
		this.fileName = fileName;
		this.fileImageId = fileImageId;
		this.contentType = contentType;
		this.uploadPath = uploadPath;
		this.userId = userId;
		this.uploadTime = uploadTime;
		this.fileSize = fileSize;
		this.nexusId = nexusId;
		this.nexusType = nexusType;
	}
	/**
	 * In this class the setter comes before the getter in each pair, and each setter simply
	 * overwrites its field.
	 */
	public void setFileId(String fileId) {
		this.fileId = fileId;
	}
	public String getFileId() {
		return fileId;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	public String getFileName() {
		return fileName;
	}

	public void setFileImageId(String fileImageId){
		this.fileImageId = fileImageId;
	}
	public String getFileImageId(){
		return fileImageId;
	}

	public void setContentType(String contentType){
		this.contentType = contentType;
	}
	public String getContentType(){
		return contentType;
	}

	public void setUploadPath(String uploadPath){
		this.uploadPath = uploadPath;
	}
	public String getUploadPath(){
		return uploadPath;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}
	public String getUserId(){
		return userId;
	}

	public void setUploadTime(String uploadTime){
		this.uploadTime = uploadTime;
	}
	public String getUploadTime(){
		return uploadTime;
	}

	public void setNexusId(String nexusId){
		this.nexusId = nexusId;
	}
	public String getNexusId(){
		return nexusId;
	}

	public void setNexusType(String nexusType){
		this.nexusType = nexusType;
	}
	public String getNexusType(){
		return nexusType;
	}

	/**
	 * Because fileSize is a String, "1024" sorts before "900" as text, so parse it before ordering
	 * files by size.
	 */
	public void setFileSize(String fileSize) {
		this.fileSize = fileSize;
	}
	public String getFileSize() {
		return fileSize;
	}
}
