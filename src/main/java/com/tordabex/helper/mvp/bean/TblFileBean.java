package com.tordabex.helper.mvp.bean;

import java.io.Serializable;

/**
 * One inspection picture (ProjectInspectionInfoBean's image lists, handed on as Serializable).
 */
public class TblFileBean implements Serializable {

    private String uploadPath;

    public String getUploadPath() {
        return uploadPath;
    }

    public void setUploadPath(String uploadPath) {
        this.uploadPath = uploadPath;
    }
}
