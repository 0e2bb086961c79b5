/*
 * Forwards one project dock info request to HttpData and turns its Observer callbacks into the
 * OnLoadDataListener calls the caller waits on; a new Observer is made per call, so concurrent
 * requests share no state.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.ProjectDockInfoBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class ProjectDockInfoModel {
    /**
     * Asks for one project's dock info by projectDockId; the bean reaches onSuccess and errors
     * reach onFailure.
     */
    public void getProjectDockInfo(final OnLoadDataListener listener, String projectDockId) {
        HttpData.getInstance().getProjectDockInfo(new Observer<ProjectDockInfoBean>() {
            // onCompleted is left empty, so the listener hears only success or failure.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }

            @Override
            public void onNext(ProjectDockInfoBean bean) {
                listener.onSuccess(bean);
            }
        }, projectDockId);
    }
}
