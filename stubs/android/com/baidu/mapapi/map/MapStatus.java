// Stand-in for Baidu Map SDK (com.baidu.mapapi): the camera of the map, zoom level and centre
// (stubs/, not the real library).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {

    /** Zoom level; larger is closer. */
    public final float zoom;
    /** Centre of the map. */
    public final LatLng target;

    MapStatus(float zoom, LatLng target) {
        this.zoom = zoom;
        this.target = target;
    }

    @Override
    public String toString() {
        return "zoom: " + zoom + ", target: " + target;
    }
}
