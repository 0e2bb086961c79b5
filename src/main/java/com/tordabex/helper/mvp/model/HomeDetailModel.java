/*
 * Fetches home detail data for a token through HttpData. It forwards each HomeDetailBean to the
 * listener's onSuccess and any Throwable to onFailure, while the completion callback does nothing.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.HomeDetailBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class HomeDetailModel {
    public void getHomeDetail(final OnLoadDataListener loadMoreListener, String token){
        HttpData.getInstance().getHomeDetail(new Observer<HomeDetailBean>() {
            @Override public void onCompleted() {}
            @Override public void onError(Throwable e) {
                loadMoreListener.onFailure(e);
            }
            @Override public void onNext(HomeDetailBean bean) {
                loadMoreListener.onSuccess(bean);
            }
        },token);
    }

}
