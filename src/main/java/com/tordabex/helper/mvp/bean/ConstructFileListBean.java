package com.tordabex.helper.mvp.bean;

import java.io.Serializable;

/**
 * 施工日志中施工情况的一张图片。 Serializable, because the whole list goes to the "more pictures" screen in a
 * Bundle. filePath may hold backslashes; the adapters turn them into slashes.
 */
public class ConstructFileListBean implements Serializable {

    private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
