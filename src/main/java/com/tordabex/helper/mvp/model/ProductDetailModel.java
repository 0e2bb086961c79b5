/*
 * Wraps HttpData's product detail request: productDetail passes a one-off Observer that forwards
 * the result to the listener's onSuccess or the error to onFailure.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.ProductDetailBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class ProductDetailModel {
    /**
     * Sends productId as given; the ProductDetailBean reaches onSuccess and errors reach onFailure.
     */
    public void productDetail(final OnLoadDataListener listener, String productId) {
        HttpData.getInstance().productDetail(new Observer<ProductDetailBean>() {
            // Completion needs no action, since the result was already delivered in onNext.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }

            @Override
            public void onNext(ProductDetailBean bean) {
                listener.onSuccess(bean);
            }
        }, productId);
    }
}
