/*
 * Fetches the by-type list for the given companyId through HttpData. It relays each ByTypeListBean
 * to the listener's onSuccess and any error to onFailure, while the completion signal is ignored.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.ByTypeListBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class GetByTypeModel {
    public void getByType(final OnLoadDataListener loadMoreListener,String companyId){
        HttpData.getInstance().getByType(new Observer<ByTypeListBean>() {
            @Override public void onCompleted() {}
            @Override public void onError(Throwable e) {
                loadMoreListener.onFailure(e);
            }
            @Override public void onNext(ByTypeListBean bean) {
                loadMoreListener.onSuccess(bean);
            }
        },companyId);
    }
}
