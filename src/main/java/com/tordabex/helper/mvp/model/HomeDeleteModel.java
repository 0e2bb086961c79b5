/*
 * Sends a delete request for the given token through HttpData's homedelete and reports the reply
 * to an OnLoadDataListener. The BaseBean goes to onSuccess and any Throwable goes to onFailure.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.BaseBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class HomeDeleteModel {
    /**
     * Despite its name, getHomeDetail calls homedelete rather than HttpData's getHomeDetail.
     */
    public void getHomeDetail(final OnLoadDataListener loadMoreListener, String token){
        HttpData.getInstance().homedelete(new Observer<BaseBean>() {
            @Override public void onCompleted() {}
            @Override public void onError(Throwable e) {
                loadMoreListener.onFailure(e);
            }
            @Override public void onNext(BaseBean bean) {
                loadMoreListener.onSuccess(bean);
            }
        },token);
    }
}
