/*
 * Takes an AnalyzeTempBean result on top of BaseView's progress and failure callbacks.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.AnalyzeTempBean;

public interface AnalyzeTempView extends BaseView {
    void analyzeTemp(AnalyzeTempBean analyzeTempBean);
}
