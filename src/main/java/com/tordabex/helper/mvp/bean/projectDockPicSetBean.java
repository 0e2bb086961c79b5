/*
 * Wraps a response with a code, a message and two lists: picture set entries and their thumbnail
 * entries. The lists are held separately, so nothing here keeps their lengths or order in step.
 */
package com.tordabex.helper.mvp.bean;

import java.util.List;

/**
 * 项目对接
 * 介质参数
 */

public class projectDockPicSetBean {
    private String code;                     //返回码
    private String message;                  //返回信息
    private List<PicSetBean> picSetList;     //介质参数集合
    /**
     * Both lists are stored and returned by reference, and a null list stays null, so callers
     * check before iterating.
     */
    private List<picSetThumbBean> picSetThumbList;        //介质参数缩略图集合

    public projectDockPicSetBean() {
    }

    /**
     * Parameters follow field declaration order, and the two lists are kept as passed, not copied.
     */
    public projectDockPicSetBean(String code, String message, List<PicSetBean> picSetList,
                                 List<picSetThumbBean> picSetThumbList) {
        this.code = code;
        this.message = message;
        this.picSetList = picSetList;
        this.picSetThumbList = picSetThumbList;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<PicSetBean> getPicSetList() {
        return picSetList;
    }

    public void setPicSetList(List<PicSetBean> picSetList) {
        this.picSetList = picSetList;
    }

    public List<picSetThumbBean> getPicSetThumbList() {
        return picSetThumbList;
    }

    public void setPicSetThumbList(List<picSetThumbBean> picSetThumbList) {
        this.picSetThumbList = picSetThumbList;
    }
}
