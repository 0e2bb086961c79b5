/*
 * Carries an uploaded image's ids, paths, error message, pixel size and a video flag, and extends
 * BaseBean. No constructor is declared, so the default one leaves the Strings null, the sizes 0
 * and isVideo false until setters run.
 */
package com.tordabex.helper.mvp.bean;

public class UploadImageBean extends BaseBean{

	private String imageId;
	private String thumbImageId;
	private String thumbUploadPath;
	private String fileUploadPath;
	private String contractFileId;
	private String fileFileName;
	private String filePath;
	
	private String error_message;
	
	/**
	 * Width and height are ints, so 0 also stands for a size that was never set.
	 */
	private int picWidth;
	private int picHeight;
    /**
     * The explicit false matches the language default. The accessor pair is isVideo and setVideo.
     */
    private boolean isVideo=false;

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    /**
     * Dimensions are stored as given, and zero or negative values are not rejected.
     */
    public int getPicHeight() {
		return picHeight;
	}

	public void setPicHeight(int picHeight) {
		this.picHeight = picHeight;
	}

	public int getPicWidth() {
		return picWidth;
	}

	public void setPicWidth(int picWidth) {
		this.picWidth = picWidth;
	}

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
