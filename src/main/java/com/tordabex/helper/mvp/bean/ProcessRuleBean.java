package com.tordabex.helper.mvp.bean;

/**
 * 施工标准 (mapps.constructRequPdf.get): the document name and its PDF address.
 */
public class ProcessRuleBean extends BaseBean {

    private String name;
    private String pdfUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }
}
