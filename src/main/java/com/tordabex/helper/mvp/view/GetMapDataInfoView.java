/*
 * Gets a MapDataBean list result, plus BaseView's progress and failure hooks.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.MapDataBean;

public interface GetMapDataInfoView extends BaseView {
    void getMapDataList(MapDataBean mapDataBean);
}
