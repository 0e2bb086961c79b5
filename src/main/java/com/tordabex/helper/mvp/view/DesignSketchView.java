/*
 * Gets a DesignSketchBean result, plus BaseView's progress and failure hooks.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.DesignSketchBean;

public interface DesignSketchView extends BaseView {
    void getSketch(DesignSketchBean designSketchBean);
}
