/*
 * Three text fields for one area option, each null until set. baseName and baseContent are
 * separate values, so a screen has to pick which to show.
 */
package com.tordabex.helper.mvp.bean;

/**
 * 首页筛选条件中的区域选项。
 */
public class AreaBean {

    private String baseId;
    private String baseName;
    private String baseContent;

    public String getBaseId() {
        return baseId;
    }

    public void setBaseId(String baseId) {
        this.baseId = baseId;
    }

    public String getBaseName() {
        return baseName;
    }

    public void setBaseName(String baseName) {
        this.baseName = baseName;
    }

    public String getBaseContent() {
        return baseContent;
    }

    public void setBaseContent(String baseContent) {
        this.baseContent = baseContent;
    }
}
