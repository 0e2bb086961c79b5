/*
 * Holds one material parameter item of a new quality assessment form as plain String properties.
 * It carries identifiers that link the item to its master record, and an id and path pair for a
 * sample image, an effect image and a thumbnail of each. It also carries key and display-name
 * pairs for style, color scheme, layer, split, joint, joint width, joint color and angle. It
 * implements Serializable, and since every field is a String, every field takes part in Java
 * serialization. An instance is built either empty and filled through setters, or in one step
 * through the full constructor, and no method validates or derives any value.
 */
package com.tordabex.helper.mvp.bean;

import java.io.Serializable;

/**
 * 新建质量评估单的材料参数item
 */

public class SiteServiceNewDataItemBean implements Serializable{
    /**
     * Every value here is text, including size, layer and width. Nothing parses or range-checks
     * it, so null and empty strings are stored as given.
     */
    private String iditemId;                //材料参数项目编号
    private String masterId;                //材料参数信息主表编号
    /**
     * The sample image and the effect image each take four fields: an image id and path plus a
     * thumbnail id and path. These four are stored separately and are never checked against each
     * other.
     */
    private String sampleId;            //样图id
    private String sampleUploadPath;        //样图路径
    private String sampleThumbId;         //样图缩略图id
    private String sampleThumbUploadPath;         //样图缩略图路径
    private String effectId;        //效果图id
    private String effectUploadPath;         //效果图路径
    private String effectThumbId;         //效果图缩略图id
    private String effectThumbUploadPath;         //效果图缩略图路径
    private String itemColor;         //配色编号
    /**
     * Each Key field has a matching Name field, and the two are independent. Changing one through
     * its setter leaves the other untouched.
     */
    private String sampleType;         //材料样式Key值
    private String sampleTypeName;         //材料样式名称
    private String colorType;         //材料配色Key值
    private String colorTypeName;         //材料配色名称
    private String itemSize;         //铺设尺寸
    private String layer;         //层数
    private String layerName;         //层名
    private String splitType;         //分缝方式
    private String splitTypeName;        //分缝方式名称
    private String jointType;         //勾缝方式
    private String jointTypeName;        //勾缝方式名称
    private String jointWidth;         //缝宽度
    private String jointWidthName;        //缝宽度名称
    private String jointColor;         //填缝颜色Key值
    private String jointColorName;        //填缝颜色名称
    private String angleRequire;         //铺法角度
    private String angleRequireName;        //铺法角度名称

    /**
     * Leaves every field null, for callers that supply values later through setters.
     */
    public SiteServiceNewDataItemBean() {
    }

    /**
     * Takes all 28 values positionally, in field declaration order. Since every parameter is a
     * String, swapping two arguments still compiles and silently stores values in the wrong
     * fields.
     */
    public SiteServiceNewDataItemBean(String iditemId, String masterId, String sampleId, String sampleUploadPath,
                                      String sampleThumbId, String sampleThumbUploadPath, String effectId, 
                                      String effectUploadPath, String effectThumbId, String effectThumbUploadPath, 
                                      String itemColor, String sampleType, String sampleTypeName, String colorType, 
                                      String colorTypeName, String itemSize, String layer, String layerName, 
                                      String splitType, String splitTypeName, String jointType, String jointTypeName, 
                                      String jointWidth, String jointWidthName, String jointColor, String jointColorName, 
                                      String angleRequire, String angleRequireName) {
        this.iditemId = iditemId;
        this.masterId = masterId;
        this.sampleId = sampleId;
        this.sampleUploadPath = sampleUploadPath;
        this.sampleThumbId = sampleThumbId;
        this.sampleThumbUploadPath = sampleThumbUploadPath;
        this.effectId = effectId;
        this.effectUploadPath = effectUploadPath;
        this.effectThumbId = effectThumbId;
        this.effectThumbUploadPath = effectThumbUploadPath;
        this.itemColor = itemColor;
        this.sampleType = sampleType;
        this.sampleTypeName = sampleTypeName;
        this.colorType = colorType;
        this.colorTypeName = colorTypeName;
        this.itemSize = itemSize;
        this.layer = layer;
        this.layerName = layerName;
        this.splitType = splitType;
        this.splitTypeName = splitTypeName;
        this.jointType = jointType;
        this.jointTypeName = jointTypeName;
        this.jointWidth = jointWidth;
        this.jointWidthName = jointWidthName;
        this.jointColor = jointColor;
        this.jointColorName = jointColorName;
        this.angleRequire = angleRequire;
        this.angleRequireName = angleRequireName;
    }

    /**
     * Getters in this class return the stored reference, and setters overwrite it without checks.
     * The pairs follow field declaration order.
     */
    public String getIditemId() {
        return iditemId;
    }

    public void setIditemId(String iditemId) {
        this.iditemId = iditemId;
    }

    public String getMasterId() {
        return masterId;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public String getSampleId() {
        return sampleId;
    }

    /**
     * Changing the sample id does not update sampleUploadPath, so set both to keep the id and the
     * path describing the same image.
     */
    public void setSampleId(String sampleId) {
        this.sampleId = sampleId;
    }

    public String getSampleUploadPath() {
        return sampleUploadPath;
    }

    public void setSampleUploadPath(String sampleUploadPath) {
        this.sampleUploadPath = sampleUploadPath;
    }

    public String getSampleThumbId() {
        return sampleThumbId;
    }

    /**
     * The thumbnail id and sampleThumbUploadPath are also independent, so replacing one alone
     * leaves a stale partner.
     */
    public void setSampleThumbId(String sampleThumbId) {
        this.sampleThumbId = sampleThumbId;
    }

    public String getSampleThumbUploadPath() {
        return sampleThumbUploadPath;
    }

    public void setSampleThumbUploadPath(String sampleThumbUploadPath) {
        this.sampleThumbUploadPath = sampleThumbUploadPath;
    }

    public String getEffectId() {
        return effectId;
    }

    /**
     * The effect image id and effectUploadPath must likewise be set together by the caller.
     */
    public void setEffectId(String effectId) {
        this.effectId = effectId;
    }

    public String getEffectUploadPath() {
        return effectUploadPath;
    }

    public void setEffectUploadPath(String effectUploadPath) {
        this.effectUploadPath = effectUploadPath;
    }

    public String getEffectThumbId() {
        return effectThumbId;
    }

    /**
     * The same holds for the effect thumbnail id and its path.
     */
    public void setEffectThumbId(String effectThumbId) {
        this.effectThumbId = effectThumbId;
    }

    public String getEffectThumbUploadPath() {
        return effectThumbUploadPath;
    }

    public void setEffectThumbUploadPath(String effectThumbUploadPath) {
        this.effectThumbUploadPath = effectThumbUploadPath;
    }

    public String getItemColor() {
        return itemColor;
    }

    /**
     * The color number is free text, and no format is enforced.
     */
    public void setItemColor(String itemColor) {
        this.itemColor = itemColor;
    }

    public String getSampleType() {
        return sampleType;
    }

    /**
     * Setting the style key leaves sampleTypeName as it was, so callers that change one should set
     * the other too.
     */
    public void setSampleType(String sampleType) {
        this.sampleType = sampleType;
    }

    public String getSampleTypeName() {
        return sampleTypeName;
    }

    public void setSampleTypeName(String sampleTypeName) {
        this.sampleTypeName = sampleTypeName;
    }

    public String getColorType() {
        return colorType;
    }

    /**
     * The color scheme key and colorTypeName are updated independently.
     */
    public void setColorType(String colorType) {
        this.colorType = colorType;
    }

    public String getColorTypeName() {
        return colorTypeName;
    }

    public void setColorTypeName(String colorTypeName) {
        this.colorTypeName = colorTypeName;
    }

    public String getItemSize() {
        return itemSize;
    }

    /**
     * Size is stored as free text, with no unit or format enforced.
     */
    public void setItemSize(String itemSize) {
        this.itemSize = itemSize;
    }

    public String getLayer() {
        return layer;
    }

    /**
     * layer is text, not a number, so comparing two layers orders them as strings.
     */
    public void setLayer(String layer) {
        this.layer = layer;
    }

    public String getLayerName() {
        return layerName;
    }

    public void setLayerName(String layerName) {
        this.layerName = layerName;
    }

    public String getSplitType() {
        return splitType;
    }

    /**
     * Changing the split key does not refresh splitTypeName.
     */
    public void setSplitType(String splitType) {
        this.splitType = splitType;
    }

    public String getSplitTypeName() {
        return splitTypeName;
    }

    public void setSplitTypeName(String splitTypeName) {
        this.splitTypeName = splitTypeName;
    }

    public String getJointType() {
        return jointType;
    }

    /**
     * Changing the joint key does not refresh jointTypeName.
     */
    public void setJointType(String jointType) {
        this.jointType = jointType;
    }

    public String getJointTypeName() {
        return jointTypeName;
    }

    public void setJointTypeName(String jointTypeName) {
        this.jointTypeName = jointTypeName;
    }

    public String getJointWidth() {
        return jointWidth;
    }

    /**
     * Width is kept as text alongside jointWidthName, and neither is derived from the other.
     */
    public void setJointWidth(String jointWidth) {
        this.jointWidth = jointWidth;
    }

    public String getJointWidthName() {
        return jointWidthName;
    }

    public void setJointWidthName(String jointWidthName) {
        this.jointWidthName = jointWidthName;
    }

    public String getJointColor() {
        return jointColor;
    }

    /**
     * The joint color key and jointColorName are stored separately.
     */
    public void setJointColor(String jointColor) {
        this.jointColor = jointColor;
    }

    public String getJointColorName() {
        return jointColorName;
    }

    public void setJointColorName(String jointColorName) {
        this.jointColorName = jointColorName;
    }

    public String getAngleRequire() {
        return angleRequire;
    }

    /**
     * Changing the angle key leaves angleRequireName as it was.
     */
    public void setAngleRequire(String angleRequire) {
        this.angleRequire = angleRequire;
    }

    public String getAngleRequireName() {
        return angleRequireName;
    }

    /**
     * A new field added to this class must also be inserted into the constructor at the matching
     * position to keep the positional order intact.
     */
    public void setAngleRequireName(String angleRequireName) {
        this.angleRequireName = angleRequireName;
    }
}
