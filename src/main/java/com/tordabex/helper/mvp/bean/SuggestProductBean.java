/*
 * Holds one suggested product as Strings: a list field, a type id, pname, descr, a sales price and
 * a price, style, thumbnail and file paths, spreadRate, and two inspection fields. Prices and
 * rates are stored as text, so any arithmetic needs parsing by the caller, and nothing here checks
 * format or range. The class is Serializable, and because all fields are Strings, every field
 * takes part in serialization.
 */
package com.tordabex.helper.mvp.bean;

import java.io.Serializable;

/**
 * 推荐产品集合
 */
public class SuggestProductBean implements Serializable {

    /**
     * This is a single String, not a collection, so whatever list content it carries stays in text
     * form.
     */
    private String suggestProductList;
    private String typeId;
    private String pname;
    private String descr;
    /**
     * salesPrice and price are separate fields, and nothing relates one to the other or keeps them
     * consistent.
     */
    private String salesPrice;
    private String style;
    private String thumbUploadPath;
    private String fileUploadPath;
    /**
     * spreadRate is stored exactly as given, so "0.15" and "15%" are both accepted and readers
     * must agree on the format.
     */
    private String spreadRate;
    private String price;

    //甲醛检测
    private String inspectionId;
    /**
     * The flag is a String, not a boolean, so readers compare it against the text the source
     * sends.
     */
    private String inspectionAuthFlag;

    /**
     * These accessors sit before the constructors but behave like the rest: a plain read and a
     * plain overwrite.
     */
    public String getSpreadRate() {
        return spreadRate;
    }

    public void setSpreadRate(String spreadRate) {
        this.spreadRate = spreadRate;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public SuggestProductBean() {
    }

    /**
     * Takes twelve Strings in field declaration order, from suggestProductList to
     * inspectionAuthFlag. A swapped argument compiles without error.
     */
    public SuggestProductBean(String suggestProductList, String typeId, String pname,
                        String descr, String salesPrice, String style, String thumbUploadPath,
                              String fileUploadPath, String spreadRate, String price, String inspectionId, String
                                      inspectionAuthFlag) {
        this.suggestProductList = suggestProductList;
        this.typeId = typeId;
        this.pname = pname;
        this.descr = descr;
        this.salesPrice = salesPrice;
        this.style = style;
        this.thumbUploadPath = thumbUploadPath;
        this.fileUploadPath = fileUploadPath;
        this.spreadRate = spreadRate;
        this.price = price;
        this.inspectionId = inspectionId;
        this.inspectionAuthFlag = inspectionAuthFlag;
    }

    public String getSuggestProductList() {
        return suggestProductList;
    }

    public void setSuggestProductList(String suggestProductList) {
        this.suggestProductList = suggestProductList;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public String getSalesPrice() {
        return salesPrice;
    }

    public void setSalesPrice(String salesPrice) {
        this.salesPrice = salesPrice;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getThumbUploadPath() {
        return thumbUploadPath;
    }

    public void setThumbUploadPath(String thumbUploadPath) {
        this.thumbUploadPath = thumbUploadPath;
    }

    public String getFileUploadPath() {
        return fileUploadPath;
    }

    public void setFileUploadPath(String fileUploadPath) {
        this.fileUploadPath = fileUploadPath;
    }

    /**
     * The inspection accessors return and replace the raw values, with no link to the other fields
     * checked.
     */
    public String getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(String inspectionId) {
        this.inspectionId = inspectionId;
    }

    public String getInspectionAuthFlag() {
        return inspectionAuthFlag;
    }

    public void setInspectionAuthFlag(String inspectionAuthFlag) {
        this.inspectionAuthFlag = inspectionAuthFlag;
    }
}
