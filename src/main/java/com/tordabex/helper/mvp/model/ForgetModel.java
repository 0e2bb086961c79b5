/*
 * Submits an account and new password through HttpData's getPasswordChangeInfo and reports the
 * reply to an OnLoadDataListener. The ForgetBean from onNext goes to onSuccess, and any Throwable
 * from onError goes to onFailure.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.ForgetBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class ForgetModel {
    /**
     * account comes first and newPassword second, matching the order in which they are handed to
     * HttpData.
     */
    public void forget(final OnLoadDataListener loadMoreListener, String account, String newPassword){
        HttpData.getInstance().getPasswordChangeInfo(new Observer<ForgetBean>() {
            @Override public void onCompleted() {}
            @Override public void onError(Throwable e) {
                loadMoreListener.onFailure(e);
            }
            @Override public void onNext(ForgetBean forgetBean) {
                loadMoreListener.onSuccess(forgetBean);
            }
        },account,newPassword);
    }
}
