/*
 * Requests the process rule data through HttpData's getProcessRule without arguments. It forwards
 * each ProcessRuleBean to the listener's onSuccess and any Throwable to onFailure, while
 * onCompleted stays empty.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.ProcessRuleBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class ProcessRuleModel {
    public void processRule(final OnLoadDataListener loadMoreListener){
        HttpData.getInstance().getProcessRule(new Observer<ProcessRuleBean>() {
            @Override public void onCompleted() {}
            @Override public void onError(Throwable e) {
                loadMoreListener.onFailure(e);
            }
            @Override public void onNext(ProcessRuleBean bean) {
                loadMoreListener.onSuccess(bean);
            }
        });
    }
}
