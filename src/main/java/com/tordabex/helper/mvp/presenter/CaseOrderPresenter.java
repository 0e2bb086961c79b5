package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.BaseBean;
import com.tordabex.helper.mvp.model.CaseOrderModel;
import com.tordabex.helper.mvp.view.CaseOrderView;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

/**
 * Saves one case order. The seventeen strings are forwarded by position only and are named after
 * the form keys that DataServices.caseOrder sends them under. The BaseBean reaches the view through
 * caseOrder before progress is hidden.
 */
public class CaseOrderPresenter implements OnLoadDataListener<BaseBean> {
    private CaseOrderView mView;
    private CaseOrderModel mModel;

    public CaseOrderPresenter(CaseOrderView view) {
        mView = view;
        mModel = new CaseOrderModel();
    }

    public void getDataResults(String caseSetId, String houseType, String projectNature,
                               String companyName, String name, String province, String city,
                               String size, String color, String splitType, String jointType,
                               String jointColor, String angleRequire, String jumpColor,
                               String sessionId, String fileIds, String thumbImageIds) {
        mView.showProgress();
        mModel.caseOrder(this, caseSetId, houseType, projectNature, companyName, name, province,
                         city, size, color, splitType, jointType, jointColor, angleRequire,
                         jumpColor, sessionId, fileIds, thumbImageIds);
    }

    @Override
    public void onSuccess(BaseBean bean) {
        mView.caseOrder(bean);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
