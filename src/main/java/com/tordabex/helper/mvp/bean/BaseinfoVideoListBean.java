/*
 * Adds the video rows to BaseBean's code and message. videoList stays null until set, so check it
 * before looping.
 */
package com.tordabex.helper.mvp.bean;

import java.util.List;

/**
 * 专题视频列表的返回结果 (mapps.baseinfoVideoList.get): the videos under videoList.
 */
public class BaseinfoVideoListBean extends BaseBean {

    private List<videoListBean> videoList;

    public List<videoListBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<videoListBean> videoList) {
        this.videoList = videoList;
    }
}
