/*
 * Fetches the full case-set list through HttpData with no parameters. The CaseSetListBean goes to
 * onSuccess and errors go to onFailure, while completion is ignored.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.CaseSetListBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class CaseSetListModel {

    public void caseSetList(final OnLoadDataListener listener) {
        HttpData.getInstance().caseSetList(new Observer<CaseSetListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }

            @Override
            public void onNext(CaseSetListBean bean) {
                listener.onSuccess(bean);
            }
        });
    }
}
