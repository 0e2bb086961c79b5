/*
 * One selectable option with an id, a display name and a content string, all plain text. It
 * mirrors ProjectNatureBean field for field but is a distinct type.
 */
package com.tordabex.helper.mvp.bean;

/**
 * 涂装体系 filter option of the first page.
 */
public class SystemBean {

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
