/*
 * Bundles the progress media of one case: three lists of progress pictures, a list of scene
 * thumbnails and a list of videos. The three picture lists share one element type, so only the
 * field that holds a list tells them apart. Every list is returned as the same object that was
 * set, with no copy, and is null until set.
 */
package com.tordabex.helper.mvp.bean;

import java.util.List;

/**
 * 项目进度 of a case (ProjectDockInfoBean.projectProgressBean).
 */
public class projectProgressBean {

    private List<ProgressDetailFileBean> progressDetailFileList;
    /**
     * Near and far lists hold the same kind of entry as the detail list. Because the types match,
     * calling the wrong setter would mix them up with no error.
     */
    private List<ProgressDetailFileBean> progressNearFileList;
    private List<ProgressDetailFileBean> progressFarFileList;
    private List<SceneThumbImageBean> sceneThumbImageList;
    private List<VideoBean> videoList;

    public List<ProgressDetailFileBean> getProgressDetailFileList() {
        return progressDetailFileList;
    }

    public void setProgressDetailFileList(List<ProgressDetailFileBean> progressDetailFileList) {
        this.progressDetailFileList = progressDetailFileList;
    }

    public List<ProgressDetailFileBean> getProgressNearFileList() {
        return progressNearFileList;
    }

    public void setProgressNearFileList(List<ProgressDetailFileBean> progressNearFileList) {
        this.progressNearFileList = progressNearFileList;
    }

    public List<ProgressDetailFileBean> getProgressFarFileList() {
        return progressFarFileList;
    }

    public void setProgressFarFileList(List<ProgressDetailFileBean> progressFarFileList) {
        this.progressFarFileList = progressFarFileList;
    }

    public List<SceneThumbImageBean> getSceneThumbImageList() {
        return sceneThumbImageList;
    }

    public void setSceneThumbImageList(List<SceneThumbImageBean> sceneThumbImageList) {
        this.sceneThumbImageList = sceneThumbImageList;
    }

    public List<VideoBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideoBean> videoList) {
        this.videoList = videoList;
    }
}
