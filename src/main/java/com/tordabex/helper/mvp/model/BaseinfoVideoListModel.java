/*
 * Requests the base-info video list through HttpData, passing only the observer. It forwards the
 * BaseinfoVideoListBean to onSuccess or an error to onFailure; completion is ignored.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.BaseinfoVideoListBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class BaseinfoVideoListModel {
    public void baseinfoVideoList(final OnLoadDataListener listener) {
        HttpData.getInstance().baseinfoVideoList(new Observer<BaseinfoVideoListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }

            @Override
            public void onNext(BaseinfoVideoListBean bean) {
                listener.onSuccess(bean);
            }
        });
    }
}
