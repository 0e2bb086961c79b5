/*
 * Holds one response of case results: a code and message, four paging values, a DetailPrivInfoBean
 * and a list of MyCaseItemBean entries. Each is exposed through a getter and setter with no
 * checks.
 */
package com.tordabex.helper.mvp.bean;

import java.util.List;

/**
 * 我的案列栏目实体类
 */
public class MyCaseListBean {

    private String code;
    /**
     * The four paging values are held as strings, so any numeric use requires parsing and handling
     * null or non-numeric text.
     */
    private String pTotalPage;
    private String pSize;
    private String pCurrPage;
    private String pTotalRecord;
    private String message;
    private DetailPrivInfoBean detailPrivInfo;
    /**
     * The list reference is stored and returned as given, so changes a caller makes to it are
     * visible through getCaseList.
     */
    private List<MyCaseItemBean> caseList;

    public MyCaseListBean() {
    }

    /**
     * Takes eight values in field order. Six adjacent String parameters let a misordered call
     * compile, so the order code, pTotalPage, pSize, pCurrPage, pTotalRecord, message must be
     * kept.
     */
    public MyCaseListBean(String code, String pTotalPage, String pSize, String pCurrPage, String pTotalRecord, String message, DetailPrivInfoBean detailPrivInfo, List<MyCaseItemBean> caseList) {
        this.code = code;
        this.pTotalPage = pTotalPage;
        this.pSize = pSize;
        this.pCurrPage = pCurrPage;
        this.pTotalRecord = pTotalRecord;
        this.message = message;
        this.detailPrivInfo = detailPrivInfo;
        this.caseList = caseList;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Accessor names keep the lower-case p prefix, for example getpTotalPage, so property names
     * derived from them follow that exact spelling.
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

    public DetailPrivInfoBean getDetailPrivInfo() {
        return detailPrivInfo;
    }

    public void setDetailPrivInfo(DetailPrivInfoBean detailPrivInfo) {
        this.detailPrivInfo = detailPrivInfo;
    }

    public List<MyCaseItemBean> getCaseList() {
        return caseList;
    }

    public void setCaseList(List<MyCaseItemBean> caseList) {
        this.caseList = caseList;
    }
}
