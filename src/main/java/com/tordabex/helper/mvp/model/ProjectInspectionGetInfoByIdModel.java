/*
 * Requests one inspection record from HttpData by id and relays the outcome: the bean from onNext
 * goes to listener.onSuccess, any Throwable from onError to listener.onFailure.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.ProjectInspectionGetInfoByIdBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class ProjectInspectionGetInfoByIdModel {
    /**
     * Asks for one inspection record by its id; the bean reaches onSuccess and errors reach
     * onFailure.
     */
    public void projectInspectionGetInfoById(final OnLoadDataListener listener, String projectInspectionId) {
        HttpData.getInstance().projectInspectionGetInfoById(new Observer<ProjectInspectionGetInfoByIdBean>() {
            @Override
            public void onCompleted() {
            }

            // The listener is final because the anonymous Observer captures it; it must be
            // non-null, as neither callback checks it.
            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }

            @Override
            public void onNext(ProjectInspectionGetInfoByIdBean bean) {
                listener.onSuccess(bean);
            }
        }, projectInspectionId);
    }
}
