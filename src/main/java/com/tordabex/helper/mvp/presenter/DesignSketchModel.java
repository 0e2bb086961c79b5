/*
 * Wraps the HttpData sketch request in an RxJava Observer. The Observer turns each emitted
 * DesignSketchBean into onSuccess and any error into onFailure on the given listener.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.DesignSketchBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class DesignSketchModel {

    /**
     * The listener is a raw OnLoadDataListener, so onSuccess takes the bean without a generic type
     * check.
     */
    public void getSketchDetail(OnLoadDataListener listener, String userId, String theme_id, String sketchId) {
        Observer<DesignSketchBean> subscriber = new Observer<DesignSketchBean>() {
            // Completion needs no action because results already arrive through onNext.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }

            @Override
            public void onNext(DesignSketchBean designSketchBean) {
                listener.onSuccess(designSketchBean);
            }
        };
        HttpData.getInstance().getSketch(subscriber, userId, theme_id, sketchId);
    }
}
