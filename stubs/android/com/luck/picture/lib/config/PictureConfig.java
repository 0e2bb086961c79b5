// Stand-in for PictureSelector (com.luck.picture.lib): the request code and selection mode constants the
// callers name (stubs/, not the real library).
package com.luck.picture.lib.config;

public final class PictureConfig {

    /** Request code the callers use for a picker result. */
    public static final int CHOOSE_REQUEST = 188;

    /** Selection mode allowing more than one item (up to maxSelectNum). */
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
