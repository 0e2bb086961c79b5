/*
 * Updates a support flag for an id and a second string through UpdateSupportModel.updatSupport,
 * the same model SupportAppPresenter uses with a different method. Progress is shown before the
 * request; a BaseBean result goes to the view before progress is hidden, and a failure goes to
 * showLoadFailMsg.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.BaseBean;
import com.tordabex.helper.mvp.model.UpdateSupportModel;
import com.tordabex.helper.mvp.view.OnLoadDataListener;
import com.tordabex.helper.mvp.view.UpdateSupportFlagView;

public class UpdateSupportPresenter implements OnLoadDataListener<BaseBean> {
    private UpdateSupportFlagView mView;
    private UpdateSupportModel mModel;

    public UpdateSupportPresenter(UpdateSupportFlagView supportFlagView) {
        this.mView = supportFlagView;
        this.mModel = new UpdateSupportModel();
    }

    public void update(String id, String t) {
        mView.showProgress();
        mModel.updatSupport(this,id,t);
    }

    @Override
    public void onSuccess(BaseBean bean) {
        mView.updateSupport(bean);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
