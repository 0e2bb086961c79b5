// Stand-in for Baidu Map SDK (com.baidu.mapapi): the description of something to put on the map;
// BaiduMap.addOverlay turns it into an Overlay (stubs/, not the real library).
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    abstract Overlay createOverlay();
}
