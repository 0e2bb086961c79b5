/*
 * Adds one list to BaseBean's code and message. imageList is null until set, so check it before
 * iterating.
 */
package com.tordabex.helper.mvp.bean;

import java.util.List;

/**
 * 专刊图片列表的返回结果 (mapps.baseinfoImageList.get)：图集的图片在 imageList 下，
 * 与 DesignDetailBean 读的是同一个回复。
 */
public class BaseinfoImageBean extends BaseBean {

    private List<BaseinfoImageItemBean> imageList;

    public List<BaseinfoImageItemBean> getImageList() {
        return imageList;
    }

    public void setImageList(List<BaseinfoImageItemBean> imageList) {
        this.imageList = imageList;
    }
}
