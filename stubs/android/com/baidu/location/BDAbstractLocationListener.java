// Stand-in for Baidu Location SDK (com.baidu.location): receiver of location fixes
// (stubs/, not the real library).
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    /** One fix, delivered on the main thread. */
    public abstract void onReceiveLocation(BDLocation location);

    /** Hotspot report; the stand-in client sends none. */
    public void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState) {
    }

    /** Diagnosis of a failed or weak fix; the stand-in client sends none. */
    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
    }
}
