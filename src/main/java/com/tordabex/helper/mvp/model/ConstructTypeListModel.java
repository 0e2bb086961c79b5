/*
 * Requests the construction type list through HttpData without arguments and relays the outcome to
 * an OnLoadDataListener. A ConstructTypeListBean from onNext reaches onSuccess, and any Throwable
 * from onError reaches onFailure.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.ConstructTypeListBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class ConstructTypeListModel {
    public void constructTypeList(final OnLoadDataListener loadMoreListener) {
        HttpData.getInstance().constructTypeList(
                new Observer<ConstructTypeListBean>() {
                    // Completion carries nothing the listener needs, so this callback is left
                    // empty.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadMoreListener.onFailure(e);
                    }

                    @Override
                    public void onNext(ConstructTypeListBean constructTypeListBean) {
                        loadMoreListener.onSuccess(constructTypeListBean);
                    }
                });
    }
}
