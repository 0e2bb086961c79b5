/*
 * Sends temperatures and a time, together with hospital type, process type and session id, to
 * HttpData.analyzeTemp. The AnalyzeTempBean reply goes to onSuccess and any error to onFailure;
 * completion is ignored.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.AnalyzeTempBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class AnalyzeTempModel {
    public void analyzeTemp(final OnLoadDataListener listener, String temperatures, String time,String hospitalTypeId,String processTypeId,String sessionId) {
        HttpData.getInstance().analyzeTemp(new Observer<AnalyzeTempBean>() {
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
        }, temperatures, time, hospitalTypeId, processTypeId, sessionId);
    }
}
