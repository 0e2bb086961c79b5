/*
 * Fetches the base-info list for a session id through HttpData. The BaseinfoListBean goes to
 * onSuccess and errors go to onFailure, while completion is ignored.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.BaseinfoListBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class BaseinfoListModel {
    public void baseinfoList(final OnLoadDataListener listener, String sessionId) {
        HttpData.getInstance().baseinfoList(new Observer<BaseinfoListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }

            @Override
            public void onNext(BaseinfoListBean bean) {
                listener.onSuccess(bean);
            }
        }, sessionId);
    }
}
