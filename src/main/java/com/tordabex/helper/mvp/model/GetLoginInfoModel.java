/*
 * Sends a loginId and password through HttpData's getLoginInfo and reports the outcome to an
 * OnLoadDataListener. The LoginBean from onNext goes to onSuccess and any Throwable from onError
 * goes to onFailure.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.LoginBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class GetLoginInfoModel {
    public void getLoginInfo(final OnLoadDataListener loadMoreListener, String loginId, String password){
        HttpData.getInstance().getLoginInfo(new Observer<LoginBean>() {
            @Override
            public void onCompleted() {

            }

            // A failed request reaches the caller only through this path, since onCompleted does
            // nothing.
            @Override
            public void onError(Throwable e) {
                loadMoreListener.onFailure(e);
            }

            @Override
            public void onNext(LoginBean bean) {
                loadMoreListener.onSuccess(bean);
            }
        }, loginId,password);
    }
}
