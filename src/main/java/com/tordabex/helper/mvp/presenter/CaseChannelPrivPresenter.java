/*
 * Sends a user's channel and case-set ids to CaseChannelPrivModel and reports the reply, typed as
 * LoginBean, to a CaseChannelPrivView.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.LoginBean;
import com.tordabex.helper.mvp.model.CaseChannelPrivModel;
import com.tordabex.helper.mvp.view.CaseChannelPrivView;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

public class CaseChannelPrivPresenter implements OnLoadDataListener<LoginBean> {
    private CaseChannelPrivView mView;
    private CaseChannelPrivModel mModel;

    public CaseChannelPrivPresenter(CaseChannelPrivView CaseChannelPrivView) {
        this.mView = CaseChannelPrivView;
        mModel = new CaseChannelPrivModel();
    }

    /**
     * userId and token go first, then channel_id and case_set_id, in the order the model method
     * takes them.
     */
    public void getDataResults(String userId, String token, String channel_id, String case_set_id) {
        mView.showProgress();
        mModel.caseChannelPriv(this, userId, token, channel_id, case_set_id);
    }


    /**
     * The view gets the LoginBean before hideProgress runs.
     */
    @Override
    public void onSuccess(LoginBean loginBean) {
        mView.caseChannelPriv(loginBean);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
