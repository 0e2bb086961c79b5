/*
 * Carries one product's details as twenty-three String fields, each with a getter and setter.
 * Values are stored exactly as given; none is checked, parsed or derived from another. Related
 * fields must therefore be kept in step by whoever sets them.
 */
package com.tordabex.helper.mvp.bean;

/**
 * Not Serializable, unlike NormalProductBean, so it cannot be passed where Java serialization of
 * the object is required.
 */
public class ProductInfoBean {
    private String productId;
    private String typeId;
    private String pname;
    /**
     * salesPrice and salesPriceStr are independent fields; after changing one, the other keeps its
     * old value unless it is set too.
     */
    private String salesPrice;
    /**
     * The id and name pairs, brandId with brandName, specsId with specsName, typeId with typeName
     * and the standard id, name and number, are not linked. Changing an id leaves the matching
     * name as it was.
     */
    private String brandId;
    private String brandName;
    private String style;
    private String specsId;
    private String specsName;
    private String typeName;
    private String construct;
    private String spreadRate;
    /**
     * price and priceStr are likewise separate, so setPrice does not refresh priceStr. Both are
     * text, and numeric use needs parsing that handles null.
     */
    private String price;
    /**
     * suggestFlag and inspectionAuthFlag are strings rather than booleans; checks compare text,
     * and null matches no flag value.
     */
    private String suggestFlag;
    private String standardId;
    private String standardName;
    private String standardNo;
    private String inspectionId;
    private String reportNo;
    private String salesPriceStr;
    private String priceStr;
    /**
     * collectId has no special handling here; a null value is simply an unset field, and no method
     * reads it to decide anything.
     */
    private String collectId;
    private String inspectionAuthFlag;

    /**
     * Leaves all twenty-three fields null; callers fill them through the setters.
     */
    public ProductInfoBean() {
    }

    /**
     * Takes all twenty-three values in field order. With that many adjacent String parameters, a
     * wrong argument compiles and lands silently in the wrong field; passing brandName in the
     * brandId slot, for example, stores it as brandId without error.
     */
    public ProductInfoBean(String productId, String typeId, String pname, String salesPrice, String brandId, String brandName, String style, String specsId, String specsName, String typeName, String construct, String spreadRate, String price, String suggestFlag, String standardId, String standardName, String standardNo, String inspectionId, String reportNo, String salesPriceStr, String priceStr, String collectId, String inspectionAuthFlag) {
        this.productId = productId;
        this.typeId = typeId;
        this.pname = pname;
        this.salesPrice = salesPrice;
        this.brandId = brandId;
        this.brandName = brandName;
        this.style = style;
        this.specsId = specsId;
        this.specsName = specsName;
        this.typeName = typeName;
        this.construct = construct;
        this.spreadRate = spreadRate;
        this.price = price;
        this.suggestFlag = suggestFlag;
        this.standardId = standardId;
        this.standardName = standardName;
        this.standardNo = standardNo;
        this.inspectionId = inspectionId;
        this.reportNo = reportNo;
        this.salesPriceStr = salesPriceStr;
        this.priceStr = priceStr;
        this.collectId = collectId;
        this.inspectionAuthFlag = inspectionAuthFlag;
    }

    /**
     * Getters return the stored reference or null; none substitutes a default, so display code
     * must handle null for every field.
     */
    public String getProductId() {
        return productId;
    }

    /**
     * Setters overwrite without checks, so passing null clears the field.
     */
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

    public String getSalesPrice() {
        return salesPrice;
    }

    public void setSalesPrice(String salesPrice) {
        this.salesPrice = salesPrice;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getSpecsId() {
        return specsId;
    }

    public void setSpecsId(String specsId) {
        this.specsId = specsId;
    }

    public String getSpecsName() {
        return specsName;
    }

    public void setSpecsName(String specsName) {
        this.specsName = specsName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getConstruct() {
        return construct;
    }

    public void setConstruct(String construct) {
        this.construct = construct;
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

    public String getSuggestFlag() {
        return suggestFlag;
    }

    public void setSuggestFlag(String suggestFlag) {
        this.suggestFlag = suggestFlag;
    }

    public String getStandardId() {
        return standardId;
    }

    public void setStandardId(String standardId) {
        this.standardId = standardId;
    }

    public String getStandardName() {
        return standardName;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public String getStandardNo() {
        return standardNo;
    }

    public void setStandardNo(String standardNo) {
        this.standardNo = standardNo;
    }

    public String getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(String inspectionId) {
        this.inspectionId = inspectionId;
    }

    public String getReportNo() {
        return reportNo;
    }

    public void setReportNo(String reportNo) {
        this.reportNo = reportNo;
    }

    public String getSalesPriceStr() {
        return salesPriceStr;
    }

    public void setSalesPriceStr(String salesPriceStr) {
        this.salesPriceStr = salesPriceStr;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public String getCollectId() {
        return collectId;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public String getInspectionAuthFlag() {
        return inspectionAuthFlag;
    }

    public void setInspectionAuthFlag(String inspectionAuthFlag) {
        this.inspectionAuthFlag = inspectionAuthFlag;
    }
}
