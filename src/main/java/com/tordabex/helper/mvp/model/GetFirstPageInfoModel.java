/*
 * Requests one page of first page data with sorting and filters through HttpData and hands the
 * FirstPageInfoBean to the listener's onSuccess, or any Throwable to onFailure.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.FirstPageInfoBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class GetFirstPageInfoModel {
    /**
     * sortType and pageIndex are ints while pageSize is a string. All eight values reach HttpData
     * unchanged and in the declared order, so the filters projectName, the createtime range, area
     * and label must be passed in exactly this sequence.
     */
    public void getFirstPageInfo(final OnLoadDataListener loadMoreListener, int sortType, String projectName,
                           String createtimeMin, String createtimeMax, String area, String label,
                           int pageIndex, String pageSize){
        HttpData.getInstance().getFirstPageInfo(new Observer<FirstPageInfoBean>() {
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
        }, sortType,projectName,createtimeMin,createtimeMax,area,
                label,pageIndex,pageSize);
    }

}
