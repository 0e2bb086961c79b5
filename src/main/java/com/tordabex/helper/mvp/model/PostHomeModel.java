package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.HomePostResult;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class PostHomeModel {
    /**
     * The twenty-one values keep the presenter's order, which is the order of HttpData.postHome and
     * of the form keys in DataServices.postHome (the HttpData parameter names do not match those
     * keys). The HomePostResult reaches onSuccess and errors reach onFailure.
     */
    public void postHome(final OnLoadDataListener listener, String carouselFileIds, String cityId,
                         String completeFileIds, String countyId, String delFileIds, String endDate,
                         String latitude, String longitude, String point, String position,
                         String price, String processFileIds, String projectStatus,
                         String provinceId, String sessionId, String startDate, String system,
                         String userId, String videoFileIds, String villaId, String villaName) {
        HttpData.getInstance().postHome(new Observer<HomePostResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }

            @Override
            public void onNext(HomePostResult bean) {
                listener.onSuccess(bean);
            }
        }, carouselFileIds, cityId, completeFileIds, countyId, delFileIds, endDate, latitude,
                longitude, point, position, price, processFileIds, projectStatus, provinceId,
                sessionId, startDate, system, userId, videoFileIds, villaId, villaName);
    }
}
