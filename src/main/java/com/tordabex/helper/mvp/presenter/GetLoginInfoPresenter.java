/*
 * Submits a phone number and code to a login model and reports the resulting LoginBean to the
 * view. Progress is shown before the model call. On success the view receives the bean before
 * progress is hidden, and failures go to the view's load-fail message.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.LoginBean;
import com.tordabex.helper.mvp.model.GetLoginInfoModel;
import com.tordabex.helper.mvp.view.GetLoginInfoView;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

public class GetLoginInfoPresenter implements OnLoadDataListener<LoginBean>{

    private GetLoginInfoView mView;
    private GetLoginInfoModel mModel;

    public GetLoginInfoPresenter(GetLoginInfoView view) {
        mView = view;
        mModel = new GetLoginInfoModel();
    }
    public void getDataResults(String phone,String code)
    {
        mView.showProgress();
        mModel.getLoginInfo(this,phone,code);
    }
    @Override
    public void onSuccess(LoginBean newsList) {
        mView.getLoginInfo(newsList);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
