/*
 * Loads the labour list of a project team, keyed by id and sent with token, through HttpData. It
 * turns the Observer callbacks into listener calls, so a LabourShowBean reaches onSuccess and any
 * error reaches onFailure.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.LabourShowBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class GetProjectTeamLabourListModel {
    /**
     * id precedes token both here and in the HttpData call.
     */
    public void getProjectTeamLabourList(final OnLoadDataListener loadMoreListener, String id,String token){
        HttpData.getInstance().getProjectTeamLabourList(new Observer<LabourShowBean>() {
            @Override public void onCompleted() {}
            @Override public void onError(Throwable e) {
                loadMoreListener.onFailure(e);
            }
            @Override public void onNext(LabourShowBean labourShowBean) {
                loadMoreListener.onSuccess(labourShowBean);
            }
        },id,token);
    }
}
