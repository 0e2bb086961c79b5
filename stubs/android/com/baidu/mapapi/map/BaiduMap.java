// Stand-in for Baidu Map SDK (com.baidu.mapapi): the map model behind a MapView. It keeps the overlays,
// the camera (MapStatus) and the listeners, and draws nothing (stubs/, not the real library).
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Camera changes (setMapStatus, animateMapStatus) take effect at once in getMapStatus(); like the
 * real map, they reach the OnMapStatusChangeListener later, on the main thread:
 * onMapStatusChangeStart, onMapStatusChange and onMapStatusChangeFinish with the map's status at
 * that moment. setMapStatus reports on the next main-loop turn, animateMapStatus after its
 * duration in milliseconds. Changes that leave the status as it was report nothing.
 * Marker taps are made with performMarkerClick(marker); getMarkers() lists the markers.
 */
public class BaiduMap {

    /** Raw touches on the MapView. */
    public interface OnMapTouchListener {
        void onTouch(MotionEvent motionEvent);
    }

    public interface OnMapDoubleClickListener {
        void onMapDoubleClick(LatLng latLng);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus mapStatus);

        /** reason tells what moved the map; the stand-in does not call this form. */
        void onMapStatusChangeStart(MapStatus mapStatus, int reason);

        void onMapStatusChange(MapStatus mapStatus);

        void onMapStatusChangeFinish(MapStatus mapStatus);
    }

    public interface OnMarkerClickListener {
        /** Returns true when the click is consumed. */
        boolean onMarkerClick(Marker marker);
    }

    private static final float DEFAULT_ZOOM = 12f;
    private static final float DEFAULT_MIN_ZOOM = 3f;
    private static final float DEFAULT_MAX_ZOOM = 21f;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Overlay> overlays = new ArrayList<>();
    private float minZoom = DEFAULT_MIN_ZOOM;
    private float maxZoom = DEFAULT_MAX_ZOOM;
    private MapStatus mapStatus = new MapStatus(DEFAULT_ZOOM, new LatLng(0, 0));

    private OnMapTouchListener onMapTouchListener;
    private OnMapDoubleClickListener onMapDoubleClickListener;
    private OnMapStatusChangeListener onMapStatusChangeListener;
    private OnMarkerClickListener onMarkerClickListener;

    BaiduMap() {
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public void setMapStatus(MapStatusUpdate update) {
        changeStatus(update, 0);
    }

    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        changeStatus(update, Math.max(0, durationMs));
    }

    /**
     * Limits the zoom level; the current zoom is moved inside the new range.
     */
    public void setMaxAndMinZoomLevel(float max, float min) {
        if (min > max) {
            return;
        }
        maxZoom = max;
        minZoom = min;
        float zoom = Math.max(minZoom, Math.min(maxZoom, mapStatus.zoom));
        if (zoom != mapStatus.zoom) {
            changeStatus(MapStatusUpdateFactory.zoomTo(zoom), 0);
        }
    }

    private void changeStatus(MapStatusUpdate update, int delayMs) {
        if (update == null) {
            return;
        }
        MapStatus before = mapStatus;
        MapStatus after = update.applyTo(before, minZoom, maxZoom);
        if (after.zoom == before.zoom && equal(after.target, before.target)) {
            return;
        }
        mapStatus = after;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onMapStatusChangeListener != null) {
                    onMapStatusChangeListener.onMapStatusChangeStart(mapStatus);
                }
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (onMapStatusChangeListener != null) {
                    onMapStatusChangeListener.onMapStatusChange(mapStatus);
                    onMapStatusChangeListener.onMapStatusChangeFinish(mapStatus);
                }
            }
        }, delayMs);
    }

    private static boolean equal(LatLng a, LatLng b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Puts the overlay on the map. MarkerOptions give a Marker.
     */
    public Overlay addOverlay(OverlayOptions options) {
        if (options == null) {
            return null;
        }
        Overlay overlay = options.createOverlay();
        overlays.add(overlay);
        return overlay;
    }

    /** Removes every overlay. */
    public void clear() {
        overlays.clear();
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        List<Marker> markers = new ArrayList<>();
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker) {
                markers.add((Marker) overlay);
            }
        }
        return markers;
    }

    /**
     * A tap on the marker: calls the OnMarkerClickListener with it. Returns the listener's answer,
     * or false when there is no listener or the marker is not on this map.
     */
    public boolean performMarkerClick(Marker marker) {
        if (onMarkerClickListener == null || marker == null || !overlays.contains(marker)) {
            return false;
        }
        return onMarkerClickListener.onMarkerClick(marker);
    }

    /** Called by MapView for each touch on it. */
    void dispatchTouch(MotionEvent event) {
        if (onMapTouchListener != null) {
            onMapTouchListener.onTouch(event);
        }
    }

    /** Called by MapView.onDestroy: drops the overlays and the pending reports. */
    void destroy() {
        handler.removeCallbacksAndMessages(null);
        overlays.clear();
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        this.onMapTouchListener = listener;
    }

    public void setOnMapDoubleClickListener(OnMapDoubleClickListener listener) {
        this.onMapDoubleClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.onMapStatusChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }
}
