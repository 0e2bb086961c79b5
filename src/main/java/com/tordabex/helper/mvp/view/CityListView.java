/*
 * Gets a CityListBean result, plus the progress and failure hooks of BaseView.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.CityListBean;

public interface CityListView extends BaseView {
    void getCityList(CityListBean cityListBean);
}
