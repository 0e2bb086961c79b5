/*
 * Sends the old password, the new password and the session id to HttpData.setChangePassword. The
 * BaseBean reply goes to onSuccess and errors go to onFailure; onCompleted does nothing.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.BaseBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class ChangePasswordModel {

    public void setChangePassword(final OnLoadDataListener listener, String oldPassword, String newPassword, String sessionId) {
        HttpData.getInstance().setChangePassword(new Observer<BaseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }

            @Override
            public void onNext(BaseBean bean) {
                listener.onSuccess(bean);
            }
        }, oldPassword, newPassword,sessionId);
    }
}
