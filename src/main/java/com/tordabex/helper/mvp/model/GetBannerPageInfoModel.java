/*
 * Loads banner page data through HttpData and forwards it to an OnLoadDataListener. The reply
 * arrives as a FirstPageInfoBean, the same type the first page, date page and map page models use,
 * so listeners can share handling of it.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.FirstPageInfoBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class GetBannerPageInfoModel {
    public void getBannerPageInfo(final OnLoadDataListener loadMoreListener, String token,
                                  String poInfoId, int caseStatus, String cacheTime){
        HttpData.getInstance().getBannerPageInfo(new Observer<FirstPageInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loadMoreListener.onFailure(e);
            }

            @Override
            public void onNext(FirstPageInfoBean bean) {
                loadMoreListener.onSuccess(bean);
            }
        }, token,poInfoId,caseStatus,cacheTime);
    }

}
