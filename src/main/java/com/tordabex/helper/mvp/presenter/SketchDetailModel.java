/*
 * Fetches sketch detail for an id through HttpData and hands the outcome to an OnLoadDataListener,
 * mapping each onNext value to onSuccess and an error to onFailure.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.SketchDetailBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class SketchDetailModel {
    public void getSketchDetail(final OnLoadDataListener listener, String id) {
        HttpData.getInstance().getSketchDetail(new Observer<SketchDetailBean>() {
            // Completion is ignored, so the listener hears of success only through onNext.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }

            @Override
            public void onNext(SketchDetailBean bean) {
                listener.onSuccess(bean);
            }
        },id);
    }
}
