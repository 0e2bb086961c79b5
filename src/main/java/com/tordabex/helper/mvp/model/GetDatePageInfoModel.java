/*
 * Requests date page data through HttpData and forwards the reply to an OnLoadDataListener. The
 * result is typed as FirstPageInfoBean; onNext passes it to onSuccess and onError passes the
 * Throwable to onFailure.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.FirstPageInfoBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class GetDatePageInfoModel {
    public void getDatePageInfo(final OnLoadDataListener loadMoreListener, String token,
                                String docHtml, int iconType, String searchKeyword){
        HttpData.getInstance().getDatePageInfo(new Observer<FirstPageInfoBean>() {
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
        }, token,docHtml,iconType,searchKeyword);
    }

}
