/*
 * Holds one stored picture path. It is Serializable with a single String field, so lists of it can
 * be serialized as they are.
 */
package com.tordabex.helper.mvp.bean;

import java.io.Serializable;

/**
 * One thumbnail of an inspection (ProjectInspectionBean.thumbFileList).
 */
public class ThumbFileBean implements Serializable {

    private String uploadPath;

    public String getUploadPath() {
        return uploadPath;
    }

    public void setUploadPath(String uploadPath) {
        this.uploadPath = uploadPath;
    }
}
