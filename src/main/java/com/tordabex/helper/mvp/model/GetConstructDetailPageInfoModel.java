/*
 * Loads the detail of one construction log entry, identified by logId and authorized by token,
 * through HttpData. It adapts the Observer so the ConstructLogDetailBean reaches the listener's
 * onSuccess and any Throwable reaches onFailure.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.ConstructLogDetailBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class GetConstructDetailPageInfoModel {
    /**
     * logId is sent before token; swapping the arguments would send each value in the other's
     * place.
     */
    public void getConstructDetailPageInfo(final OnLoadDataListener loadMoreListener, String logId,String token){
        HttpData.getInstance().getConstructDetailPageInfo(new Observer<ConstructLogDetailBean>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                loadMoreListener.onFailure(e);
            }
            @Override
            public void onNext(ConstructLogDetailBean constructLogDetailBean) {
                loadMoreListener.onSuccess(constructLogDetailBean);
            }
        },logId,token);
    }
}
