/*
 * Requests the standard type dictionary list through HttpData with no arguments and adapts the
 * Observer to an OnLoadDataListener. Each DicStandardTypeListBean becomes an onSuccess call and
 * any error becomes an onFailure call.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.DicStandardTypeListBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class DicStandardTypeListModel {
    public void dicStandardTypeList(final OnLoadDataListener loadMoreListener){
        HttpData.getInstance().dicStandardTypeList(new Observer<DicStandardTypeListBean>() {
            @Override public void onCompleted() {}
            // The Throwable is passed on as received, so the listener decides how to present it.
            @Override public void onError(Throwable e) {
                loadMoreListener.onFailure(e);
            }
            @Override public void onNext(DicStandardTypeListBean dicStandardTypeListBean) {
                loadMoreListener.onSuccess(dicStandardTypeListBean);
            }
        });
    }
}
