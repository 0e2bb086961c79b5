/*
 * Fetches a city list through the shared HttpData instance and relays the outcome to an
 * OnLoadDataListener. Each emitted CityListBean goes to onSuccess, any Throwable goes to
 * onFailure, and completion is ignored.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.CityListBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class CityListModel {
    /**
     * The four strings are handed to HttpData unchanged, after the observer, in the order id,
     * param, companyId, token.
     */
    public void getCityList(final OnLoadDataListener loadMoreListener, String id,String param,
                            String companyId,String token){
        HttpData.getInstance().getCityList(new Observer<CityListBean>() {
            @Override public void onCompleted() {}
            @Override public void onError(Throwable e) {
                loadMoreListener.onFailure(e);
            }
            @Override public void onNext(CityListBean bean) {
                loadMoreListener.onSuccess(bean);
            }
        },id,param, companyId,token);
    }

}
