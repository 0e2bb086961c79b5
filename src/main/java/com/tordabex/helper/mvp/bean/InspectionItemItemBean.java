/*
 * Plain data holder for one detail entry of an inspection item: a type id and type name paired
 * with a content string. It can be built empty and filled through setters, or built with all three
 * values; with no checks, unset fields stay null.
 */
package com.tordabex.helper.mvp.bean;

public class InspectionItemItemBean {

    /**
     * inspectionTypeId : string
     * content : string
     * inspectionTypeName : string
     */

    private String inspectionTypeId;
    private String content;
    private String inspectionTypeName;

    public InspectionItemItemBean() {
    }

    /**
     * The argument order is id, then content, then name. All three are strings, so a mix-up still
     * compiles.
     */
    public InspectionItemItemBean(String inspectionTypeId, String content, String inspectionTypeName) {
        this.inspectionTypeId = inspectionTypeId;
        this.content = content;
        this.inspectionTypeName = inspectionTypeName;
    }

    public String getInspectionTypeId() {
        return inspectionTypeId;
    }

    public void setInspectionTypeId(String inspectionTypeId) {
        this.inspectionTypeId = inspectionTypeId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getInspectionTypeName() {
        return inspectionTypeName;
    }

    public void setInspectionTypeName(String inspectionTypeName) {
        this.inspectionTypeName = inspectionTypeName;
    }
}
