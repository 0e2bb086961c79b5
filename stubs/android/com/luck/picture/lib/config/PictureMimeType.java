// Stand-in for PictureSelector (com.luck.picture.lib): the media kinds passed to openGallery/openCamera
// (stubs/, not the real library).
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private static final int TYPE_ALL = 0;
    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_VIDEO = 2;

    private PictureMimeType() {
    }

    /** Images and videos. */
    public static int ofAll() {
        return TYPE_ALL;
    }

    /** Images only. */
    public static int ofImage() {
        return TYPE_IMAGE;
    }

    /** Videos only. */
    public static int ofVideo() {
        return TYPE_VIDEO;
    }
}
