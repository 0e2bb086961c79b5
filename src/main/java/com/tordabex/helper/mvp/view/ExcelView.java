/*
 * Gets an ExcelBean through getSheet, plus BaseView's progress and failure hooks.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.ExcelBean;

public interface ExcelView extends BaseView {
    void getSheet(ExcelBean excelBean);
}
