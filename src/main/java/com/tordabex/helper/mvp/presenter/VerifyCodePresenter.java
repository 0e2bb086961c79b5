/*
 * Requests a verification code for a phone number and a type string through
 * VerifyCodeModel.getYzmCode, showing progress first. The resulting VerifyCodeBean is passed to
 * the view's getYzmCode before progress is hidden, and any failure reaches showLoadFailMsg.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.VerifyCodeBean;
import com.tordabex.helper.mvp.model.VerifyCodeModel;
import com.tordabex.helper.mvp.view.OnLoadDataListener;
import com.tordabex.helper.mvp.view.VerifyCodeView;

public class VerifyCodePresenter implements OnLoadDataListener<VerifyCodeBean> {
    private VerifyCodeView mView;
    private VerifyCodeModel mModel;

    public VerifyCodePresenter(VerifyCodeView codeView) {
        this.mView = codeView;
        this.mModel = new VerifyCodeModel();
    }

    public void getDataResults(String phone,String type) {
        mView.showProgress();
        mModel.getYzmCode(this,phone,type);
    }

    @Override
    public void onSuccess(VerifyCodeBean codeBean) {
        mView.getYzmCode(codeBean);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
