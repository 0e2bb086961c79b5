/*
 * Calls HttpData.caseChannelPriv with a channel id, page size, page number and session id, all
 * passed as strings. The reply, typed as LoginBean, goes to onSuccess and errors go to onFailure;
 * completion is ignored.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.LoginBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class CaseChannelPrivModel {
    public void caseChannelPriv(final OnLoadDataListener listener, String channelId, String pageSize, String pageNumber, String sessionId) {
        HttpData.getInstance().caseChannelPriv(new Observer<LoginBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }

            @Override
            public void onNext(LoginBean bean) {
                listener.onSuccess(bean);
            }
        }, channelId, pageSize, pageNumber, sessionId);
    }
}
