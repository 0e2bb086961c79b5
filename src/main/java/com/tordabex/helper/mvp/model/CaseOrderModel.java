package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.BaseBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class CaseOrderModel {
    /**
     * The seventeen values keep the presenter's order, which is the order of HttpData.caseOrder and
     * of the form keys in DataServices.caseOrder (the HttpData parameter names do not match those
     * keys). The BaseBean reaches onSuccess and errors reach onFailure.
     */
    public void caseOrder(final OnLoadDataListener listener, String caseSetId, String houseType,
                          String projectNature, String companyName, String name, String province,
                          String city, String size, String color, String splitType,
                          String jointType, String jointColor, String angleRequire,
                          String jumpColor, String sessionId, String fileIds, String thumbImageIds) {
        HttpData.getInstance().caseOrder(new Observer<BaseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }

            @Override
            public void onNext(BaseBean bean) {
                listener.onSuccess(bean);
            }
        }, caseSetId, houseType, projectNature, companyName, name, province, city, size, color,
                splitType, jointType, jointColor, angleRequire, jumpColor, sessionId, fileIds,
                thumbImageIds);
    }
}
