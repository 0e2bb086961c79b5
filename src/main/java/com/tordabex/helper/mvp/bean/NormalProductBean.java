/*
 * Carries one product as twelve String fields, each with a getter and setter, stored as given with
 * no validation. It implements Serializable so instances can go through Java serialization.
 */
package com.tordabex.helper.mvp.bean;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, the JVM derives one from the class structure. Adding,
 * removing or retyping a field therefore makes previously serialized instances fail to
 * deserialize.
 */
public class NormalProductBean implements Serializable {
    private String productId;
    private String typeId;
    private String pname;
    private String descr;
    /**
     * salesPrice, spreadRate and price are text, so any arithmetic between them happens in callers
     * after parsing, which must cope with null and non-numeric values.
     */
    private String salesPrice;
    private String style;
    private String thumbUploadPath;
    private String fileUploadPath;
    private String spreadRate;
    private String price;
    private String inspectionId;
    /**
     * inspectionAuthFlag is a string, not a boolean; checks on it compare text, and null matches
     * no flag value.
     */
    private String inspectionAuthFlag;

    /**
     * Leaves all twelve fields null. Java deserialization does not run this constructor, since it
     * calls only the no-argument constructor of the first non-Serializable superclass.
     */
    public NormalProductBean() {

    }

    /**
     * Parameters follow field order. Twelve adjacent Strings mean a swapped pair, such as
     * salesPrice and price, still compiles and lands in the wrong fields.
     */
    public NormalProductBean(String productId, String typeId, String pname, String descr, String salesPrice, String style, String thumbUploadPath, String fileUploadPath, String spreadRate, String price, String inspectionId, String inspectionAuthFlag) {
        this.productId = productId;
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

    /**
     * Getters return the stored reference or null; none substitutes a default.
     */
    public String getSalesPrice() {
        return salesPrice;
    }

    public void setSalesPrice(String salesPrice) {
        this.salesPrice = salesPrice;
    }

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

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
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
