package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.UserAlphabetListBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class UserAlphabetListModel {
    /**
     * The presenter calls the argument userId, but it is sent as appSearchName, the search text
     * typed on the screen. The bean reaches onSuccess and errors reach onFailure.
     */
    public void userAlphabetList(final OnLoadDataListener listener, String appSearchName) {
        HttpData.getInstance().userAlphabetList(new Observer<UserAlphabetListBean>() {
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
        }, appSearchName);
    }
}
