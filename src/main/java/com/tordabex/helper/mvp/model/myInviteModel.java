package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.UserAlphabetListBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class myInviteModel {
    /**
     * appSearchName is the search text. HttpData adds toggleFlag to the request only when it is
     * "1". The bean reaches onSuccess and errors reach onFailure.
     */
    public void myInviteList(final OnLoadDataListener listener, String appSearchName, String toggleFlag) {
        HttpData.getInstance().myInviteList(new Observer<UserAlphabetListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }

            @Override
            public void onNext(UserAlphabetListBean bean) {
                listener.onSuccess(bean);
            }
        }, appSearchName, toggleFlag);
    }
}
