/*
 * Lazily creates one process-wide wrapper around a Baidu LocationClient, set up for addresses,
 * GPS, bd09ll coordinates and a 3000 ms interval. Listeners are registered on that one client.
 * start and stop act only when the client's started state must change.
 */
package com.tordabex.helper.util;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 全应用共用的一个百度定位客户端（带地址信息，百度经纬度坐标）。
 */
public class MyLocationClient {

    /**
     * 定位间隔（毫秒）
     */
    private static final int SCAN_SPAN = 3000;

    private static MyLocationClient instance;

    private LocationClient locationClient;

    private MyLocationClient(Context context) {
        // The application context keeps the singleton from holding the Activity passed to the
        // first getInstance call.
        locationClient = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(SCAN_SPAN);
        locationClient.setLocOption(option);
    }

    /**
     * synchronized so two first calls cannot build two clients. The context matters only on the
     * first call; later calls ignore it.
     */
    public static synchronized MyLocationClient getInstance(Context context) {
        if (instance == null) {
            instance = new MyLocationClient(context);
        }
        return instance;
    }

    /**
     * 注册定位监听。同一个监听先取消再注册，重复调用不会收到重复的回调。
     */
    public void registerLocationListener(BDAbstractLocationListener listener) {
        locationClient.unRegisterLocationListener(listener);
        locationClient.registerLocationListener(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        locationClient.unRegisterLocationListener(listener);
    }

    public void start() {
        if (!locationClient.isStarted()) {
            locationClient.start();
        }
    }

    public void stop() {
        if (locationClient.isStarted()) {
            locationClient.stop();
        }
    }
}
