/*
 * Loads the design list for the given id through HttpData. Each DesignListBean from onNext is
 * passed to the listener's onSuccess, any Throwable from onError is passed to onFailure, and
 * completion is ignored.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.DesignListBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class DesignListModel {
    public void getDesignList(final OnLoadDataListener loadMoreListener,String id){
        HttpData.getInstance().getDesignList(new Observer<DesignListBean>() {
            @Override public void onCompleted() {}
            @Override public void onError(Throwable e) {
                loadMoreListener.onFailure(e);
            }
            @Override public void onNext(DesignListBean bean) {
                loadMoreListener.onSuccess(bean);
            }
        },id);
    }
}
