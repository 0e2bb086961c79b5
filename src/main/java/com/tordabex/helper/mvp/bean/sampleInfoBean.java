/*
 * Holds all details of one sample as thirty-eight text fields with plain accessors: who it is for
 * and where it goes, how it is specified, how it was delivered, and where its pictures are stored.
 * No field is parsed or checked, so dates, counts and sizes come out exactly as they went in, and
 * a field never set reads as null. Being Serializable with only String members, a whole instance
 * can be serialized and passed on without further work.
 */
package com.tordabex.helper.mvp.bean;

import java.io.Serializable;

/**
 * 样板 details (SampledetialBean.sampleInfo). sampleClass "1" is a first sample, anything
 * else a corrected one.
 */
public class sampleInfoBean implements Serializable {

    /**
     * Customer and project names, followed by the receiving address, contact and phone; these are
     * free text with no format enforced.
     */
    private String cusShortName;
    private String projectName;
    private String consigneeAddress;
    private String consignee;
    private String tel;
    private String sales;
    /**
     * Sample date and completion date are plain strings. Comparing or sorting them needs parsing
     * first, since string order matches date order only when every value shares one fixed format.
     */
    private String sampleDate;
    private String completeDate;
    /**
     * Type, number, system and class identify the sample; none of them is checked here for
     * uniqueness or format.
     */
    private String sampleType;
    private String sampleNo;
    private String sampleSystem;
    /**
     * Classification flag held as text. Because it is a String, a value such as "01" or " 1" is
     * not equal to "1".
     */
    private String sampleClass;
    private String templeteType;
    private String sampleMaterial;
    /**
     * Size, process and count of the sample, plus how it is held. Numeric-looking values such as
     * the count stay text and must be parsed before arithmetic.
     */
    private String sampleSize;
    private String sampleProcess;
    private String sampleNum;
    private String sampleHold;
    private String logoName;
    /**
     * Seam width and gun radius are measurements stored as text with no unit attached; the unit
     * has to come from wherever the value is shown or entered.
     */
    private String seamWidth;
    private String gunRadius;
    private String simulation;
    private String injection;
    private String colorType;
    /**
     * Amount, like the other quantities, is a string; an empty or non-numeric value is kept as it
     * is.
     */
    private String amount;
    private String logoSize;
    /**
     * Use and requirement are free-form notes about the sample, held as text.
     */
    private String sampleUse;
    private String sampleReq;
    /**
     * Pattern maker, then the delivery block: date, method, carrier and tracking number. Each is
     * independent, so a tracking number can be set with no carrier.
     */
    private String patternMaker;
    private String deliveryDate;
    private String deliveryWays;
    private String expressCorps;
    private String expressNo;
    private String consumption;
    /**
     * Two pairs of thumbnail and full picture, one for the sample and one for the finished piece.
     * The four paths are set independently, so a thumbnail may exist without its full picture, or
     * the reverse.
     */
    private String sampleThumbUploadPath;
    private String samplePicUploadPath;
    private String endThumbUploadPath;
    private String endPicUploadPath;

    public String getCusShortName() {
        return cusShortName;
    }

    public void setCusShortName(String cusShortName) {
        this.cusShortName = cusShortName;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public void setConsigneeAddress(String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getSampleDate() {
        return sampleDate;
    }

    public void setSampleDate(String sampleDate) {
        this.sampleDate = sampleDate;
    }

    public String getCompleteDate() {
        return completeDate;
    }

    public void setCompleteDate(String completeDate) {
        this.completeDate = completeDate;
    }

    public String getSampleType() {
        return sampleType;
    }

    public void setSampleType(String sampleType) {
        this.sampleType = sampleType;
    }

    public String getSampleNo() {
        return sampleNo;
    }

    public void setSampleNo(String sampleNo) {
        this.sampleNo = sampleNo;
    }

    public String getSampleSystem() {
        return sampleSystem;
    }

    public void setSampleSystem(String sampleSystem) {
        this.sampleSystem = sampleSystem;
    }

    public String getSampleClass() {
        return sampleClass;
    }

    /**
     * Stores the class value exactly as given; no normalisation to "1" happens here.
     */
    public void setSampleClass(String sampleClass) {
        this.sampleClass = sampleClass;
    }

    public String getTempleteType() {
        return templeteType;
    }

    public void setTempleteType(String templeteType) {
        this.templeteType = templeteType;
    }

    public String getSampleMaterial() {
        return sampleMaterial;
    }

    public void setSampleMaterial(String sampleMaterial) {
        this.sampleMaterial = sampleMaterial;
    }

    public String getSampleSize() {
        return sampleSize;
    }

    public void setSampleSize(String sampleSize) {
        this.sampleSize = sampleSize;
    }

    public String getSampleProcess() {
        return sampleProcess;
    }

    public void setSampleProcess(String sampleProcess) {
        this.sampleProcess = sampleProcess;
    }

    public String getSampleNum() {
        return sampleNum;
    }

    public void setSampleNum(String sampleNum) {
        this.sampleNum = sampleNum;
    }

    public String getSampleHold() {
        return sampleHold;
    }

    public void setSampleHold(String sampleHold) {
        this.sampleHold = sampleHold;
    }

    public String getLogoName() {
        return logoName;
    }

    public void setLogoName(String logoName) {
        this.logoName = logoName;
    }

    public String getSeamWidth() {
        return seamWidth;
    }

    public void setSeamWidth(String seamWidth) {
        this.seamWidth = seamWidth;
    }

    public String getGunRadius() {
        return gunRadius;
    }

    public void setGunRadius(String gunRadius) {
        this.gunRadius = gunRadius;
    }

    public String getSimulation() {
        return simulation;
    }

    public void setSimulation(String simulation) {
        this.simulation = simulation;
    }

    public String getInjection() {
        return injection;
    }

    public void setInjection(String injection) {
        this.injection = injection;
    }

    public String getColorType() {
        return colorType;
    }

    public void setColorType(String colorType) {
        this.colorType = colorType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getLogoSize() {
        return logoSize;
    }

    public void setLogoSize(String logoSize) {
        this.logoSize = logoSize;
    }

    public String getSampleUse() {
        return sampleUse;
    }

    public void setSampleUse(String sampleUse) {
        this.sampleUse = sampleUse;
    }

    public String getSampleReq() {
        return sampleReq;
    }

    public void setSampleReq(String sampleReq) {
        this.sampleReq = sampleReq;
    }

    public String getPatternMaker() {
        return patternMaker;
    }

    public void setPatternMaker(String patternMaker) {
        this.patternMaker = patternMaker;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getDeliveryWays() {
        return deliveryWays;
    }

    public void setDeliveryWays(String deliveryWays) {
        this.deliveryWays = deliveryWays;
    }

    public String getExpressCorps() {
        return expressCorps;
    }

    public void setExpressCorps(String expressCorps) {
        this.expressCorps = expressCorps;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public String getConsumption() {
        return consumption;
    }

    public void setConsumption(String consumption) {
        this.consumption = consumption;
    }

    public String getSampleThumbUploadPath() {
        return sampleThumbUploadPath;
    }

    public void setSampleThumbUploadPath(String sampleThumbUploadPath) {
        this.sampleThumbUploadPath = sampleThumbUploadPath;
    }

    public String getSamplePicUploadPath() {
        return samplePicUploadPath;
    }

    public void setSamplePicUploadPath(String samplePicUploadPath) {
        this.samplePicUploadPath = samplePicUploadPath;
    }

    public String getEndThumbUploadPath() {
        return endThumbUploadPath;
    }

    public void setEndThumbUploadPath(String endThumbUploadPath) {
        this.endThumbUploadPath = endThumbUploadPath;
    }

    public String getEndPicUploadPath() {
        return endPicUploadPath;
    }

    public void setEndPicUploadPath(String endPicUploadPath) {
        this.endPicUploadPath = endPicUploadPath;
    }
}
