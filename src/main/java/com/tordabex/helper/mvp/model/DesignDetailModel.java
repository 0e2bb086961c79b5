/*
 * Loads the detail of one design by id through HttpData and forwards the outcome to an
 * OnLoadDataListener. onNext hands the DesignDetailBean to onSuccess, onError hands the Throwable
 * to onFailure, and onCompleted does nothing.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.DesignDetailBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class DesignDetailModel {
    public void getDesignDetail(final OnLoadDataListener loadMoreListener,String id){
        HttpData.getInstance().getDesignDetail(new Observer<DesignDetailBean>() {
            @Override public void onCompleted() {}
            @Override public void onError(Throwable e) {
                loadMoreListener.onFailure(e);
            }
            @Override public void onNext(DesignDetailBean bean) {
                loadMoreListener.onSuccess(bean);
            }
        },id);
    }
}
