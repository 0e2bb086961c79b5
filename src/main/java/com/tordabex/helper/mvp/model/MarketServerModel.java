/*
 * Requests sales detail data through HttpData's getSalesDetail with no arguments and adapts the
 * Observer to an OnLoadDataListener. A MarketServerBean from onNext becomes onSuccess, and an
 * error from onError becomes onFailure.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.MarketServerBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class MarketServerModel {
    public void getSales(final OnLoadDataListener loadMoreListener){
        HttpData.getInstance().getSalesDetail(new Observer<MarketServerBean>() {
            @Override
            public void onCompleted() {

            }

            // The error is passed on without wrapping, so the listener gets the exact Throwable
            // the request produced.
            @Override
            public void onError(Throwable e) {
                loadMoreListener.onFailure(e);
            }

            @Override
            public void onNext(MarketServerBean marketServerBean) {
                loadMoreListener.onSuccess(marketServerBean);
            }
        });
    }

}
