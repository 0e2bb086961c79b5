/*
 * Area, city and province results all use AbsoluteAreaBean, told apart only by which method is
 * called.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.AbsoluteAreaBean;

public interface AreaDetalView extends BaseView {
    void getArea(AbsoluteAreaBean absoluteAreaBean);
    void getCity(AbsoluteAreaBean absoluteAreaBean);
    void getProvice(AbsoluteAreaBean absoluteAreaBean);
}
