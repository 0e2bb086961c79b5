package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.SketchDetailBean;

/**
 * Receives one sketch's details. The method is named getSketch, as SketchDetailPresenter calls it.
 */
public interface SketchDetailView extends BaseView {
    void getSketch(SketchDetailBean sketchDetailBean);
}
