/*
 * Loads condition detail data from HttpData with no parameters and adapts the Observer callbacks
 * for ConditionPresenter and other listeners. A ConditionBean goes to onSuccess, an error goes to
 * onFailure, and completion is dropped.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.ConditionBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class ConditionModel {
    public void getCondition(final OnLoadDataListener loadMoreListener){
        HttpData.getInstance().getConditionDetail(new Observer<ConditionBean>() {
            @Override public void onCompleted() {}
            @Override public void onError(Throwable e) {
                loadMoreListener.onFailure(e);
            }
            @Override public void onNext(ConditionBean bean) {
                loadMoreListener.onSuccess(bean);
            }
        });
    }
}
