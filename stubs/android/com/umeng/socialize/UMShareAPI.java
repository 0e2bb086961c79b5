// Stand-in for Umeng share (com.umeng.socialize): the share service entry point; there is no share service
// here, so it has nothing to do with activity results (stubs/, not the real library).
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static UMShareAPI sInstance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    /**
     * The real service reads the platform apps' replies here. The stand-in never starts a
     * platform app, so no result belongs to it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
