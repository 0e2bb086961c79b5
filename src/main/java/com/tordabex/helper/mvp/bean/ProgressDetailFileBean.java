package com.tordabex.helper.mvp.bean;

import java.io.Serializable;

/**
 * One progress picture of a case. Lists of it travel in a Bundle as Serializable.
 */
public class ProgressDetailFileBean implements Serializable {

    private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
