package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.VerifyCodeBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class VerifyCodeModel {
    /**
     * Requests a verification code: the phone goes out as mobile and the type as verifyType. The
     * bean reaches onSuccess and errors reach onFailure.
     */
    public void getYzmCode(final OnLoadDataListener listener, String mobile, String verifyType) {
        HttpData.getInstance().getYzmCode(new Observer<VerifyCodeBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }

            @Override
            public void onNext(VerifyCodeBean bean) {
                listener.onSuccess(bean);
            }
        }, mobile, verifyType);
    }
}
