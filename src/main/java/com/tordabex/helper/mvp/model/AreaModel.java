/*
 * Fetches an area list for the given province and city ids through HttpData. It passes the
 * AbsoluteAreaBean to the listener's onSuccess or the error to onFailure, and onCompleted does
 * nothing.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.AbsoluteAreaBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class AreaModel {

    public void getArea(final OnLoadDataListener listener, String province_id, String city_id) {
        HttpData.getInstance().getAreaList(new Observer<AbsoluteAreaBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }

            @Override
            public void onNext(AbsoluteAreaBean bean) {
                listener.onSuccess(bean);
            }
        }, province_id, city_id);
    }
}
