/*
 * Requests a standard's details through HttpData and passes the outcome to the caller's
 * OnLoadDataListener: an emitted bean as onSuccess, a Throwable as onFailure.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.StandardDetailBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class StandardDetailModel {
    /**
     * Asks for one standard's details by standardId; the bean reaches onSuccess and errors reach
     * onFailure.
     */
    public void standardDetail(final OnLoadDataListener listener, String standardId) {
        HttpData.getInstance().standardDetail(new Observer<StandardDetailBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }

            @Override
            public void onNext(StandardDetailBean bean) {
                // Runs once per emitted bean; if HttpData emits more than one, the listener is
                // told each time.
                listener.onSuccess(bean);
            }
        }, standardId);
    }
}
