/*
 * Describes one image tied to a project dock entry and adds thumbnail and picture file names to
 * the ids and upload paths. Both constructors and all setters store values exactly as given.
 */
package com.tordabex.helper.mvp.bean;

/**
 * Shares its first six fields with DockImage2Bean and DockImage3Bean but extends neither, so code
 * written for those types does not accept it.
 */
public class DockImage7Bean {
    private String dockImageId;
    private String projectDockId;
    private String fileId;
    private String thumbImageId;
    private String thumbUploadPath;
    private String picUploadPath;
    /**
     * The file names are held apart from the upload paths, so nothing here keeps a name in step
     * with its path, and updating one leaves the other unchanged.
     */
    private String thumbFileName;
    private String picFileName;

    public DockImage7Bean() {
    }

    /**
     * Takes eight Strings in field order with the two file names last. A wrong order still
     * compiles and puts values in the wrong fields.
     */
    public DockImage7Bean(String dockImageId, String projectDockId, String fileId, String thumbImageId, String thumbUploadPath, String picUploadPath, String thumbFileName, String picFileName) {
        this.dockImageId = dockImageId;
        this.projectDockId = projectDockId;
        this.fileId = fileId;
        this.thumbImageId = thumbImageId;
        this.thumbUploadPath = thumbUploadPath;
        this.picUploadPath = picUploadPath;
        this.thumbFileName = thumbFileName;
        this.picFileName = picFileName;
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

    public String getThumbFileName() {
        return thumbFileName;
    }

    public void setThumbFileName(String thumbFileName) {
        this.thumbFileName = thumbFileName;
    }

    public String getPicFileName() {
        return picFileName;
    }

    public void setPicFileName(String picFileName) {
        this.picFileName = picFileName;
    }
}
