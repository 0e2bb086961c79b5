// Stand-in for Umeng share (com.umeng.socialize): an image to attach to a share, given by url
// (stubs/, not the real library).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
