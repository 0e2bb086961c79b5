/*
 * Forwards the role list request to HttpData and turns the RxJava Observer callbacks into
 * OnLoadDataListener calls, so the presenter sees only beans and throwables; no state is kept
 * between calls.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.RoleList;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class RoleListModel {
    /**
     * Asks for all roles with no arguments; the RoleList reaches onSuccess and errors reach
     * onFailure.
     */
    public void roleList(final OnLoadDataListener listener) {
        HttpData.getInstance().roleList(new Observer<RoleList>() {
            // Completion carries no data, so nothing reaches the listener here.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }

            @Override
            public void onNext(RoleList bean) {
                listener.onSuccess(bean);
            }
        });
    }
}
