/*
 * Fetches map data for one area through HttpData's getMapDataInfo. It relays each MapDataBean to
 * the listener's onSuccess and any error to onFailure.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.MapDataBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class GetMapDataListModel {
    /**
     * areaId is an int and is passed on as is; the method name repeats the class name but only
     * starts the request.
     */
    public void getMapDataListModel(final OnLoadDataListener loadMoreListener,
                                    int areaId){
        HttpData.getInstance().getMapDataInfo(new Observer<MapDataBean>() {
            @Override public void onCompleted() {}
            @Override public void onError(Throwable e) {
                loadMoreListener.onFailure(e);
            }
            @Override public void onNext(MapDataBean mapDataBean) {
                loadMoreListener.onSuccess(mapDataBean);
            }
        },areaId);
    }

}
