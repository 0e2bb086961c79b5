// Stand-in for Baidu Location SDK (com.baidu.location): settings of a LocationClient. The stand-in client
// takes its fix from a setting, so these are only kept (stubs/, not the real library).
package com.baidu.location;

public class LocationClientOption {

    private boolean needAddress;
    private boolean openGps;
    private String coorType;
    private int scanSpan;

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    /** Coordinate system of the fixes, e.g. "bd09ll". The stand-in passes the set values through. */
    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /** Interval of repeated fixes in ms; the stand-in gives one fix per start(). */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
