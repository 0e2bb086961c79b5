/*
 * Requests a page of FirstPageInfoBean records for a date range, page number and project, and
 * forwards it to a view. getDataResults starts progress and calls the model with this presenter as
 * listener. onSuccess hands the page over and then hides progress, while onFailure shows the
 * load-fail message.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.FirstPageInfoBean;
import com.tordabex.helper.mvp.model.GetDatePageInfoModel;
import com.tordabex.helper.mvp.view.GetDatePageInfoView;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

public class GetDatePageInfoPresenter implements OnLoadDataListener<FirstPageInfoBean>{
    private GetDatePageInfoView mView;
    private GetDatePageInfoModel mModel;

    public GetDatePageInfoPresenter(GetDatePageInfoView view) {
        mView = view;
        mModel = new GetDatePageInfoModel();
    }
    public void getDataResults(String beginDate, String endDate,int current,String projectId)
    {
        mView.showProgress();
        mModel.getDatePageInfo(this,beginDate,endDate,current,projectId);
    }
    @Override
    public void onSuccess(FirstPageInfoBean newsList) {
        mView.getDatePageInfo(newsList);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
