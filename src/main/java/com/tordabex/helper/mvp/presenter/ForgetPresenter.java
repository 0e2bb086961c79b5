/*
 * Sends phome and password to ForgetModel and shows the ForgetBean reply on a ForgetView through
 * getForgetInfo.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.ForgetBean;
import com.tordabex.helper.mvp.model.ForgetModel;
import com.tordabex.helper.mvp.view.ForgetView;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

public class ForgetPresenter implements OnLoadDataListener<ForgetBean> {
    private ForgetView mView;
    private ForgetModel mModel;

    public ForgetPresenter(ForgetView ForgetView) {
        this.mView = ForgetView;
        mModel = new ForgetModel();
    }

    /**
     * After progress is shown, both strings go to the model unchanged.
     */
    public void getDataResults(String phome, String password) {
        mView.showProgress();
        mModel.forget(this, phome, password);
    }


    /**
     * The reply goes to getForgetInfo before hideProgress runs.
     */
    @Override
    public void onSuccess(ForgetBean forgetBean) {
        mView.getForgetInfo(forgetBean);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
