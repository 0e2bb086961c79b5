// Stand-in for PictureSelector (com.luck.picture.lib): one picked or captured file
// (stubs/, not the real library).
package com.luck.picture.lib.entity;

/**
 * A local file chosen by the user: its path on disk and its MIME type (for example "image/jpeg").
 */
public class LocalMedia {

    private String path;
    private String mimeType;

    public LocalMedia() {
    }

    public LocalMedia(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}
