// Stand-in for Baidu Map SDK (com.baidu.mapapi): SDK start-up. The stand-in map draws nothing and needs no
// key or engine, so initialize only records the application context (stubs/, not the real library).
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context sContext;

    private SDKInitializer() {
    }

    public static void initialize(Context context) {
        sContext = context == null ? null : context.getApplicationContext();
    }
}
