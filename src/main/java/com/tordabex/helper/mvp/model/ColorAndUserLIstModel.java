/*
 * Requests the color and user list without arguments. It adapts the RxJava Observer callbacks onto
 * an OnLoadDataListener, so a caller such as ColorAndUserLIstPresenter sees only success with a
 * ColorAndUserListBean or failure with the Throwable.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.ColorAndUserListBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class ColorAndUserLIstModel {
    public void getColorAndUser(final OnLoadDataListener loadMoreListener){
        HttpData.getInstance().getColorAndUser(new Observer<ColorAndUserListBean>() {
            // Completion carries no data, so only onNext and onError reach the listener.
            @Override public void onCompleted() {}
            @Override public void onError(Throwable e) {
                loadMoreListener.onFailure(e);
            }
            @Override public void onNext(ColorAndUserListBean bean) {
                loadMoreListener.onSuccess(bean);
            }
        });
    }
}
