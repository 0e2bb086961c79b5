package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.projectDockPicSetBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class ProjectDockPicSetListModel {
    /**
     * Asks for the latest picture sets of one project dock; the bean reaches onSuccess and errors
     * reach onFailure.
     */
    public void projectDockPicSetList(final OnLoadDataListener listener, String projectDockId) {
        HttpData.getInstance().projectDockPicSetList(new Observer<projectDockPicSetBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }

            @Override
            public void onNext(projectDockPicSetBean bean) {
                listener.onSuccess(bean);
            }
        }, projectDockId);
    }
}
