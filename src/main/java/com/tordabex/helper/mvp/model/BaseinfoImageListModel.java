/*
 * Requests the images of one base-info item by id from HttpData. The BaseinfoImageBean goes to the
 * listener's onSuccess and any error to onFailure; onCompleted is a no-op.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.BaseinfoImageBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class BaseinfoImageListModel {
    public void baseinfoImageList(final OnLoadDataListener listener, String baseinfoItemId) {
        HttpData.getInstance().baseinfoImageList(new Observer<BaseinfoImageBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }

            @Override
            public void onNext(BaseinfoImageBean bean) {
                listener.onSuccess(bean);
            }
        }, baseinfoItemId);
    }
}
