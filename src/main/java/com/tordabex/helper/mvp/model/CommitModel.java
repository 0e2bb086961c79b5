/*
 * Fetches commit details for one page of a project through HttpData and turns the Observer
 * callbacks into listener calls. onNext delivers the CommitBean to onSuccess and onError forwards
 * the Throwable to onFailure.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.CommitBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class CommitModel {
    /**
     * pageIndex and pageSize arrive as strings and are passed on unchanged with projectId, in that
     * order.
     */
    public void getCommitDetail(final OnLoadDataListener loadMoreListener,String pageIndex,String pageSize, String projectId){
        HttpData.getInstance().getCommitDetail(new Observer<CommitBean>() {
            @Override public void onCompleted() {}
            @Override public void onError(Throwable e) {
                loadMoreListener.onFailure(e);
            }
            @Override public void onNext(CommitBean commitBean) {
                loadMoreListener.onSuccess(commitBean);
            }
        },pageIndex,pageSize,projectId);
    }
}
