package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.TechTypeListBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class TechTypeListModel {
    /**
     * Asks for the construction technique type list with no arguments; the bean reaches onSuccess
     * and errors reach onFailure.
     */
    public void techTypeList(final OnLoadDataListener listener) {
        HttpData.getInstance().techTypeList(new Observer<TechTypeListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }

            @Override
            public void onNext(TechTypeListBean bean) {
                listener.onSuccess(bean);
            }
        });
    }
}
