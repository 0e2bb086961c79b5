/*
 * Describes one standard item with four String fields and no logic, and it is not Serializable.
 */
package com.tordabex.helper.mvp.bean;

/**
 * 材料参数
 * 3项指标列表
 */

public class TechTypeBean {

    private String baseTypeId;        //标准项目编号
    private String baseType;        //标准项目类别
    private String baseName;        //标准项目名称
    /**
     * Because sequ is text, sorting by it compares strings, so "10" sorts before "9" unless the
     * caller parses it to a number first.
     */
    private String sequ;         //标准项目项目顺序

    public TechTypeBean() {
    }

    /**
     * Arguments go in field declaration order, and all are Strings, so misordering is not caught
     * at compile time.
     */
    public TechTypeBean(String baseTypeId, String baseType, String baseName, String sequ) {
        this.baseTypeId = baseTypeId;
        this.baseType = baseType;
        this.baseName = baseName;
        this.sequ = sequ;
    }

    public String getBaseTypeId() {
        return baseTypeId;
    }

    public void setBaseTypeId(String baseTypeId) {
        this.baseTypeId = baseTypeId;
    }

    public String getBaseType() {
        return baseType;
    }

    public void setBaseType(String baseType) {
        this.baseType = baseType;
    }

    public String getBaseName() {
        return baseName;
    }

    public void setBaseName(String baseName) {
        this.baseName = baseName;
    }

    public String getSequ() {
        return sequ;
    }

    public void setSequ(String sequ) {
        this.sequ = sequ;
    }
}
