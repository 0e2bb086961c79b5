// Stand-in for MNImageBrowser (com.maning.imagebrowserlibrary): the browser settings and the two option
// enums the callers name (stubs/, not the real library).
package com.maning.imagebrowserlibrary.model;

import com.maning.imagebrowserlibrary.ImageEngine;

import java.util.ArrayList;

/**
 * Settings of one browser launch, filled by MNImageBrowser and read by MNImageBrowserActivity.
 */
public class ImageBrowserConfig {

    /**
     * Page switching effect. Only the default slide is offered.
     */
    public enum TransformType {
        Transform_Default
    }

    /**
     * Page indicator. Indicator_Number shows "n/N".
     */
    public enum IndicatorType {
        Indicator_Number
    }

    private int currentPosition;
    private ImageEngine imageEngine;
    private ArrayList<String> imageList = new ArrayList<>();
    private TransformType transformType = TransformType.Transform_Default;
    private IndicatorType indicatorType = IndicatorType.Indicator_Number;

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public ImageEngine getImageEngine() {
        return imageEngine;
    }

    public void setImageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
    }

    public ArrayList<String> getImageList() {
        return imageList;
    }

    public void setImageList(ArrayList<String> imageList) {
        this.imageList = imageList;
    }

    public TransformType getTransformType() {
        return transformType;
    }

    public void setTransformType(TransformType transformType) {
        this.transformType = transformType;
    }

    public IndicatorType getIndicatorType() {
        return indicatorType;
    }

    public void setIndicatorType(IndicatorType indicatorType) {
        this.indicatorType = indicatorType;
    }
}
