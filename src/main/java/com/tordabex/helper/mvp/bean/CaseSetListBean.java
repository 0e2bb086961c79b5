/*
 * Wrapper holding a result code, a message, five paging counters, a list of AppointmentDataBean
 * entries and a list of AppointmentBannberBean banners. Every counter is a string, so a caller
 * that compares pCurrPage with pTotalPage has to parse them first. The lists are stored and
 * returned by reference without copying or null checks.
 */
package com.tordabex.helper.mvp.bean;

import java.util.List;

/**
 * 案例列表 属性点赞 实体类
 */
public class CaseSetListBean {

    private String code;
    private String total;
    /**
     * The p-prefixed fields keep a lowercase p, so their accessors are named getpTotalPage,
     * setpSize and so on.
     */
    private String pTotalPage;
    private String pSize;
    private String pCurrPage;
    private String pTotalRecord;
    private String message;
    /**
     * Null until set; an empty page and an unset list are different cases for callers.
     */
    private List<AppointmentDataBean> dataList;
    private List<AppointmentBannberBean> bannerPicList;


    /**
     * All fields start null, including both lists.
     */
    public CaseSetListBean() {
    }

    /**
     * Stores the arguments as given; both lists keep the caller's references.
     */
    public CaseSetListBean(String code, String total, String pTotalPage, String pSize, String pCurrPage, String pTotalRecord, String message, List<AppointmentDataBean> dataList, List<AppointmentBannberBean> bannerPicList) {
        this.code = code;
        this.total = total;
        this.pTotalPage = pTotalPage;
        this.pSize = pSize;
        this.pCurrPage = pCurrPage;
        this.pTotalRecord = pTotalRecord;
        this.message = message;
        this.dataList = dataList;
        this.bannerPicList = bannerPicList;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Returns the raw string; parse it before doing any page arithmetic.
     */
    public String getpTotalPage() {
        return pTotalPage;
    }

    public void setpTotalPage(String pTotalPage) {
        this.pTotalPage = pTotalPage;
    }

    public String getpSize() {
        return pSize;
    }

    public void setpSize(String pSize) {
        this.pSize = pSize;
    }

    public String getpCurrPage() {
        return pCurrPage;
    }

    public void setpCurrPage(String pCurrPage) {
        this.pCurrPage = pCurrPage;
    }

    public String getpTotalRecord() {
        return pTotalRecord;
    }

    public void setpTotalRecord(String pTotalRecord) {
        this.pTotalRecord = pTotalRecord;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<AppointmentDataBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<AppointmentDataBean> dataList) {
        this.dataList = dataList;
    }

    public List<AppointmentBannberBean> getBannerPicList() {
        return bannerPicList;
    }

    public void setBannerPicList(List<AppointmentBannberBean> bannerPicList) {
        this.bannerPicList = bannerPicList;
    }
}
