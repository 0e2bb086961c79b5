/*
 * Fetches the case list for the given companyId through HttpData. It relays each MyCaseListBean to
 * the listener's onSuccess and any Throwable to onFailure, and ignores completion.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.MyCaseListBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class MyCaseListModel {
    public void myCaseList(final OnLoadDataListener loadMoreListener,String companyId){
        HttpData.getInstance().myCaseList(new Observer<MyCaseListBean>() {
            @Override public void onCompleted() {}
            @Override public void onError(Throwable e) {
                loadMoreListener.onFailure(e);
            }
            @Override public void onNext(MyCaseListBean myCaseListBean) {
                loadMoreListener.onSuccess(myCaseListBean);
            }
        },companyId);
    }
}
