// Stand-in for Baidu Map SDK (com.baidu.mapapi): one change of the map camera, made by
// MapStatusUpdateFactory (stubs/, not the real library).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {

    /** New zoom level, or null to keep the current one. */
    private final Float zoom;
    /** New centre, or null to keep the current one. */
    private final LatLng target;

    MapStatusUpdate(Float zoom, LatLng target) {
        this.zoom = zoom;
        this.target = target;
    }

    /**
     * The status after this change, with the zoom kept between minZoom and maxZoom.
     */
    MapStatus applyTo(MapStatus current, float minZoom, float maxZoom) {
        float newZoom = zoom != null ? zoom : current.zoom;
        newZoom = Math.max(minZoom, Math.min(maxZoom, newZoom));
        LatLng newTarget = target != null ? target : current.target;
        return new MapStatus(newZoom, newTarget);
    }
}
