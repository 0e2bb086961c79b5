/*
 * Sends a session id to HttpData for checking and adapts the RxJava callbacks to
 * OnLoadDataListener, so the presenter never touches RxJava.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.ValidateSessionIdBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class ValidateSessionIdModel {
    /**
     * Checks sessionId with the server; the bean reaches onSuccess and errors reach onFailure.
     */
    public void validateSessionId(final OnLoadDataListener listener, String sessionId) {
        HttpData.getInstance().validateSessionId(new Observer<ValidateSessionIdBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Only errors raised by the request arrive here; any response the server sends
                // back, whatever it says about the session, goes to onSuccess.
                listener.onFailure(e);
            }

            @Override
            public void onNext(ValidateSessionIdBean bean) {
                listener.onSuccess(bean);
            }
        }, sessionId);
    }
}
