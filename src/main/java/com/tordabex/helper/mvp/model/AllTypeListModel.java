/*
 * Asks HttpData for a type list filtered by province, city, hospital type and process type, with a
 * session id. The AnalyzeTempBean reply goes to the listener's onSuccess and any error to
 * onFailure, while completion is ignored.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.AnalyzeTempBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class AllTypeListModel {
    public void AllTypeList(final OnLoadDataListener listener, String provinceId, String cityId, String hospitalTypeId, String processTypeId, String sessionId) {
        HttpData.getInstance().getAllTypeList(new Observer<AnalyzeTempBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }

            @Override
            public void onNext(AnalyzeTempBean bean) {
                listener.onSuccess(bean);
            }
        }, provinceId, cityId, hospitalTypeId, processTypeId, sessionId);
    }
}
