package com.tordabex.helper.mvp.bean;

/**
 * 介质参数 entry of projectDockPicSetBean.picSetList. No caller reads any of its values.
 */
public class PicSetBean {
}
