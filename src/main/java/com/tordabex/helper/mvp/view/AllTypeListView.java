/*
 * Delivers an AnalyzeTempBean as the all-type list, sharing the bean type with AnalyzeTempView.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.AnalyzeTempBean;

public interface AllTypeListView extends BaseView {
    void getAllTypeList(AnalyzeTempBean analyzeTempBean);
}
