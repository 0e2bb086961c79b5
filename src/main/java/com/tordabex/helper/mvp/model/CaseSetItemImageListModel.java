/*
 * Fetches the image list of one case-set item by its id through HttpData. The
 * CaseSetItemImageListBean goes to the listener's onSuccess and any error to onFailure;
 * onCompleted does nothing.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.CaseSetItemImageListBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class CaseSetItemImageListModel {
    public void caseSetItemImageList(final OnLoadDataListener listener, String caseSetItemId) {
        HttpData.getInstance().caseSetItemImageList(new Observer<CaseSetItemImageListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }

            @Override
            public void onNext(CaseSetItemImageListBean bean) {
                listener.onSuccess(bean);
            }
        }, caseSetItemId);
    }
}
