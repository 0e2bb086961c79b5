package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.RegisterBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class RegisterModel {
    /**
     * Despite its name this registers the user: the three values go to HttpData.getRegisterInfo in
     * the presenter's order and are sent as username, password and displayName. The RegisterBean
     * reaches onSuccess and errors reach onFailure.
     */
    public void getYzmCode(final OnLoadDataListener listener, String userName, String password, String displayName) {
        HttpData.getInstance().getRegisterInfo(new Observer<RegisterBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }

            @Override
            public void onNext(RegisterBean bean) {
                listener.onSuccess(bean);
            }
        }, userName, password, displayName);
    }
}
