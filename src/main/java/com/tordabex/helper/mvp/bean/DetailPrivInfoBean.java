/*
 * Groups eight text flags into one object. They are set together through the eight-argument
 * constructor or one at a time through setters, and nothing here checks or interprets their
 * values.
 */
package com.tordabex.helper.mvp.bean;

public class DetailPrivInfoBean {
    /**
     * Each flag is a String rather than a boolean, so whatever value the caller stores is kept
     * exactly as given, null included.
     */
    private String designFlag;
    private String sampleFlag;
    private String siteServiceFlag;
    private String progressFlag;
    private String qualityFlag;
    private String laborFlag;
    private String inspectionFlag;
    private String settleFlag;

    /**
     * All eight flags start null.
     */
    public DetailPrivInfoBean() {
    }

    /**
     * Arguments are taken in field order: design, sample, siteService, progress, quality, labor,
     * inspection, settle. Because all of them are Strings, swapping two arguments compiles
     * silently and stores each value in the other's field.
     */
    public DetailPrivInfoBean(String designFlag, String sampleFlag, String siteServiceFlag, String progressFlag, String qualityFlag, String laborFlag, String inspectionFlag, String settleFlag) {
        this.designFlag = designFlag;
        this.sampleFlag = sampleFlag;
        this.siteServiceFlag = siteServiceFlag;
        this.progressFlag = progressFlag;
        this.qualityFlag = qualityFlag;
        this.laborFlag = laborFlag;
        this.inspectionFlag = inspectionFlag;
        this.settleFlag = settleFlag;
    }

    /**
     * Returns null when neither the constructor nor setDesignFlag supplied a value; the same holds
     * for every other getter here.
     */
    public String getDesignFlag() {
        return designFlag;
    }

    public void setDesignFlag(String designFlag) {
        this.designFlag = designFlag;
    }

    public String getSampleFlag() {
        return sampleFlag;
    }

    public void setSampleFlag(String sampleFlag) {
        this.sampleFlag = sampleFlag;
    }

    public String getSiteServiceFlag() {
        return siteServiceFlag;
    }

    public void setSiteServiceFlag(String siteServiceFlag) {
        this.siteServiceFlag = siteServiceFlag;
    }

    public String getProgressFlag() {
        return progressFlag;
    }

    public void setProgressFlag(String progressFlag) {
        this.progressFlag = progressFlag;
    }

    public String getQualityFlag() {
        return qualityFlag;
    }

    public void setQualityFlag(String qualityFlag) {
        this.qualityFlag = qualityFlag;
    }

    public String getLaborFlag() {
        return laborFlag;
    }

    public void setLaborFlag(String laborFlag) {
        this.laborFlag = laborFlag;
    }

    public String getInspectionFlag() {
        return inspectionFlag;
    }

    public void setInspectionFlag(String inspectionFlag) {
        this.inspectionFlag = inspectionFlag;
    }

    public String getSettleFlag() {
        return settleFlag;
    }

    public void setSettleFlag(String settleFlag) {
        this.settleFlag = settleFlag;
    }
}
