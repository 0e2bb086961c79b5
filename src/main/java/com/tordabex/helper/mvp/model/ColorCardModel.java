/*
 * Requests color card data for the given token via HttpData and forwards the result. The
 * ColorCardBean from onNext reaches the listener's onSuccess, any Throwable from onError reaches
 * onFailure, and onCompleted does nothing.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.ColorCardBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class ColorCardModel {
    public void colorCard(final OnLoadDataListener loadMoreListener, String token){
        HttpData.getInstance().colorCard(new Observer<ColorCardBean>() {
            @Override public void onCompleted() {}
            @Override public void onError(Throwable e) {
                loadMoreListener.onFailure(e);
            }
            @Override public void onNext(ColorCardBean colorCardBean) {
                loadMoreListener.onSuccess(colorCardBean);
            }
        },token );
    }
}
