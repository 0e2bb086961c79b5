// Stand-in for Umeng share (com.umeng.socialize): the share result callback (stubs/, not the real library).
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {

    /** A share to the platform begins. */
    void onStart(SHARE_MEDIA platform);

    /** The share to the platform finished. */
    void onResult(SHARE_MEDIA platform);

    /** The share to the platform failed. */
    void onError(SHARE_MEDIA platform, Throwable t);

    /** The share was cancelled; platform is null when the panel itself was closed. */
    void onCancel(SHARE_MEDIA platform);
}
