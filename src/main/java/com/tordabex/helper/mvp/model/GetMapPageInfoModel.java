/*
 * Requests one page of map page data for a token through HttpData. It forwards the
 * FirstPageInfoBean to the listener's onSuccess and any Throwable to onFailure, and leaves
 * onCompleted empty.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.FirstPageInfoBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class GetMapPageInfoModel {
    public void getMapPageInfo(final OnLoadDataListener loadMoreListener, String token,
                               int pageIndex, String pageSize){
        HttpData.getInstance().getMapPageInfo(new Observer<FirstPageInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loadMoreListener.onFailure(e);
            }

            @Override
            public void onNext(FirstPageInfoBean bean) {
                loadMoreListener.onSuccess(bean);
            }
        }, token,pageIndex,pageSize);
    }

}
