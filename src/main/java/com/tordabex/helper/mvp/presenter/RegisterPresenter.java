/*
 * Sends a telephone number, password and area code to the register model and reports the
 * RegisterBean to the view. getDataResults shows progress before the request. On success the view
 * gets the result and progress is hidden; on failure the view shows its load-fail message.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.RegisterBean;
import com.tordabex.helper.mvp.model.RegisterModel;
import com.tordabex.helper.mvp.view.OnLoadDataListener;
import com.tordabex.helper.mvp.view.RegisterView;

public class RegisterPresenter implements OnLoadDataListener<RegisterBean>{

    private RegisterView mView;
    private RegisterModel mModel;

    public RegisterPresenter(RegisterView view) {
        mView = view;
        mModel = new RegisterModel();
    }
    public void getDataResults(String telephone,String upPassword,String areaCode)
    {
        mView.showProgress();
        mModel.getYzmCode(this,telephone,upPassword,areaCode);
    }
    @Override
    public void onSuccess(RegisterBean newsList) {
        mView.getRegisterInfo(newsList);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
