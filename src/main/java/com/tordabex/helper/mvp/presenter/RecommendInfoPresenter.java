/*
 * Requests recommendation data matching a post name, organisation name, region codes, user name,
 * organisation type and recommendation type. It delivers the resulting RecommendBean to the view.
 * The presenter owns its model and listens for its result: success updates the view and then hides
 * progress, and failure shows the load-fail message.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.RecommendBean;
import com.tordabex.helper.mvp.model.RecommendInfoModel;
import com.tordabex.helper.mvp.view.OnLoadDataListener;
import com.tordabex.helper.mvp.view.RecommendInfoView;

public class RecommendInfoPresenter implements OnLoadDataListener<RecommendBean> {
    private RecommendInfoView mView;
    private RecommendInfoModel mModel;

    public RecommendInfoPresenter(RecommendInfoView view) {
        mView = view;
        mModel = new RecommendInfoModel();
    }
    /**
     * Shows progress first, then forwards all eight filters to the model unchanged and in their
     * declared order, with this presenter as listener. The three region codes go in the order
     * province, city, district.
     */
    public void getDataResults(String postName,
                               String orgName,
                               String orgProvinceCode,
                               String orgCityCode,
                               String orgDistrictCode,
                               String userName,
                               String orgType,
                               String recommendType

    )
    {
        mView.showProgress();
        mModel.getRecommendInfo(this,
                postName,
                 orgName,
                 orgProvinceCode,
                 orgCityCode,
                 orgDistrictCode,
                 userName,
                 orgType,
                 recommendType);
    }
    @Override
    public void onSuccess(RecommendBean recommendBean) {
        mView.getRecommendInfoView(recommendBean);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
