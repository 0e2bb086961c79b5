package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.ResultBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class UpdateRoleModel {
    /**
     * The presenter passes userId first and rolid second, but HttpData.updateRole sends its first
     * argument as roleIds and its second as userId. The two are swapped here so that each value
     * reaches its own key. The ResultBean reaches onSuccess and errors reach onFailure.
     */
    public void updaterole(final OnLoadDataListener listener, String userId, String rolid) {
        HttpData.getInstance().updateRole(new Observer<ResultBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }

            @Override
            public void onNext(ResultBean bean) {
                listener.onSuccess(bean);
            }
        }, rolid, userId);
    }
}
