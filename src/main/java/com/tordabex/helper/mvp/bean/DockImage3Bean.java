/*
 * Stores one image record linked to a project dock entry: its own id, the dock id, the file and
 * thumbnail ids, and the two upload paths. Values are set through either constructor or the
 * setters.
 */
package com.tordabex.helper.mvp.bean;

/**
 * Matches DockImage2Bean field for field yet is unrelated to it by type, so converting one into
 * the other means copying each value across.
 */
public class DockImage3Bean {
    private String dockImageId;
    private String projectDockId;
    private String fileId;
    private String thumbImageId;
    private String thumbUploadPath;
    private String picUploadPath;

    /**
     * Every field stays null until it is set.
     */
    public DockImage3Bean() {
    }

    /**
     * Takes the six values in field order without any checks and stores null as given.
     */
    public DockImage3Bean(String dockImageId, String projectDockId, String fileId, String thumbImageId, String thumbUploadPath, String picUploadPath) {
        this.dockImageId = dockImageId;
        this.projectDockId = projectDockId;
        this.fileId = fileId;
        this.thumbImageId = thumbImageId;
        this.thumbUploadPath = thumbUploadPath;
        this.picUploadPath = picUploadPath;
    }

    public String getDockImageId() {
        return dockImageId;
    }

    public void setDockImageId(String dockImageId) {
        this.dockImageId = dockImageId;
    }

    public String getProjectDockId() {
        return projectDockId;
    }

    public void setProjectDockId(String projectDockId) {
        this.projectDockId = projectDockId;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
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

    public String getPicUploadPath() {
        return picUploadPath;
    }

    public void setPicUploadPath(String picUploadPath) {
        this.picUploadPath = picUploadPath;
    }
}
