/*
 * Holds one group record made of an id, a type, a name, an ordering value and a list of
 * BaseConstructBean entries. Every value is read and written through plain getters and setters
 * that do no checking.
 */
package com.tordabex.helper.mvp.bean;

import java.util.List;

public class ConstructTypeBean {
    private String baseTypeId;
    private String baseType;
    private String baseName;
    /**
     * Kept as text, so any ordering by it that uses String comparison is lexicographic: "10" sorts
     * before "9".
     */
    private String sequ;
    private List<BaseConstructBean> baseinfos;

    public void setBaseTypeId(String baseTypeId) {
        this.baseTypeId = baseTypeId;
    }
    public String getBaseTypeId() {
        return baseTypeId;
    }

    public void setBaseType(String baseType) {
        this.baseType = baseType;
    }
    public String getBaseType() {
        return baseType;
    }

    public void setBaseName(String baseName) {
        this.baseName = baseName;
    }
    public String getBaseName() {
        return baseName;
    }

    public void setSequ(String sequ) {
        this.sequ = sequ;
    }
    public String getSequ() {
        return sequ;
    }

    public void setBaseinfos(List<BaseConstructBean> baseinfos) {
        this.baseinfos = baseinfos;
    }
    public List<BaseConstructBean> getBaseinfos() {
        return baseinfos;
    }

}
