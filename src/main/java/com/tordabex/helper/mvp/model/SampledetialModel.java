/*
 * Fetches one sample's details through HttpData and relays each emitted bean or error to the given
 * OnLoadDataListener; the model holds no state, so one instance can serve repeated calls.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.SampledetialBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class SampledetialModel {
    /**
     * Asks for one sample's details by sampleId; the bean reaches onSuccess and errors reach
     * onFailure.
     */
    public void sampledetial(final OnLoadDataListener listener, String sampleId) {
        HttpData.getInstance().sampledetial(new Observer<SampledetialBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The listener is used without a null check, so callers must always pass one.
                listener.onFailure(e);
            }

            @Override
            public void onNext(SampledetialBean bean) {
                listener.onSuccess(bean);
            }
        }, sampleId);
    }
}
