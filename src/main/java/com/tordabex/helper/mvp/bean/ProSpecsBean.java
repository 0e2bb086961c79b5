/*
 * Pairs a specification id with its name, both plain strings with a getter and setter; the
 * no-argument constructor leaves both null.
 */
package com.tordabex.helper.mvp.bean;

/**
 * 产品规格实体
 */
public class ProSpecsBean {

    private String proSpecsId;               //规格id
    private String specsName;                //规格名称

    public ProSpecsBean() {
    }

    /**
     * The id comes first, then the name; both are Strings, so reversed arguments compile
     * unnoticed.
     */
    public ProSpecsBean(String proSpecsId, String specsName) {
        this.proSpecsId = proSpecsId;
        this.specsName = specsName;
    }

    public String getProSpecsId() {
        return proSpecsId;
    }

    public void setProSpecsId(String proSpecsId) {
        this.proSpecsId = proSpecsId;
    }

    public String getSpecsName() {
        return specsName;
    }

    public void setSpecsName(String specsName) {
        this.specsName = specsName;
    }
}
