/*
 * Sends a support action for an id and a second string through UpdateSupportModel.supportApp and
 * reports the SupportResultBean or a failure to a SupportAppView. Unlike the other presenters
 * here, update shows no progress indicator, and neither callback changes it.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.SupportResultBean;
import com.tordabex.helper.mvp.model.UpdateSupportModel;
import com.tordabex.helper.mvp.view.OnLoadDataListener;
import com.tordabex.helper.mvp.view.SupportAppView;

public class SupportAppPresenter implements OnLoadDataListener<SupportResultBean> {
    private SupportAppView mView;
    private UpdateSupportModel mModel;

    public SupportAppPresenter(SupportAppView supportAppView) {
        this.mView = supportAppView;
        this.mModel = new UpdateSupportModel();
    }

    public void update(String id, String t) {
        mModel.supportApp(this,id,t);
    }

    @Override
    public void onSuccess(SupportResultBean bean) {
        mView.updateSupport(bean);
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
