// Stand-in for Baidu Map SDK (com.baidu.mapapi): something shown on the map, with extra data the app
// attaches (stubs/, not the real library).
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {

    private Bundle extraInfo;

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }
}
