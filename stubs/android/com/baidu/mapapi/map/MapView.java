// Stand-in for Baidu Map SDK (com.baidu.mapapi): the map view, usable in layouts. It holds a BaiduMap
// (overlays, camera, listeners) and passes its touches to it; it renders no map tiles
// (stubs/, not the real library).
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final BaiduMap baiduMap = new BaiduMap();
    private boolean scaleControlShown = true;
    private boolean zoomControlsShown = true;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaiduMap getMap() {
        return baiduMap;
    }

    /** Whether the scale bar would be drawn; the stand-in only keeps the setting. */
    public void showScaleControl(boolean show) {
        this.scaleControlShown = show;
    }

    /** Whether the zoom buttons would be drawn; the stand-in only keeps the setting. */
    public void showZoomControls(boolean show) {
        this.zoomControlsShown = show;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        baiduMap.dispatchTouch(event);
        return true;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        baiduMap.destroy();
    }
}
