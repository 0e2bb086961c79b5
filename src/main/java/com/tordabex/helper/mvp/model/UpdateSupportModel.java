package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.BaseBean;
import com.tordabex.helper.mvp.bean.SupportResultBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

/**
 * Serves both SupportAppPresenter (supportApp) and UpdateSupportPresenter (updatSupport).
 */
public class UpdateSupportModel {
    /**
     * Likes ("1") or unlikes ("0") the user or villa with this id. HttpData.supportApp sends id as
     * id and flag as supportFlag. The SupportResultBean reaches onSuccess and errors reach
     * onFailure.
     */
    public void supportApp(final OnLoadDataListener listener, String id, String flag) {
        HttpData.getInstance().supportApp(new Observer<SupportResultBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }

            @Override
            public void onNext(SupportResultBean bean) {
                listener.onSuccess(bean);
            }
        }, id, flag);
    }

    /**
     * HttpData.supportFlag sends its first argument as praiseWithUserId and its second as
     * supportFlag, so id and flag are passed on in that order. The BaseBean reaches onSuccess and
     * errors reach onFailure.
     */
    public void updatSupport(final OnLoadDataListener listener, String id, String flag) {
        HttpData.getInstance().supportFlag(new Observer<BaseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }

            @Override
            public void onNext(BaseBean bean) {
                listener.onSuccess(bean);
            }
        }, id, flag);
    }
}
