/*
 * Requests banner page info for a user, an int type and an id through GetBannerPageInfoModel, and
 * hands the FirstPageInfoBean to a GetBannerPageInfoView.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.FirstPageInfoBean;
import com.tordabex.helper.mvp.model.GetBannerPageInfoModel;
import com.tordabex.helper.mvp.view.GetBannerPageInfoView;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

public class GetBannerPageInfoPresenter implements OnLoadDataListener<FirstPageInfoBean> {
    private GetBannerPageInfoView mView;
    private GetBannerPageInfoModel mModel;

    public GetBannerPageInfoPresenter(GetBannerPageInfoView GetBannerPageInfoView) {
        this.mView = GetBannerPageInfoView;
        mModel = new GetBannerPageInfoModel();
    }

    /**
     * type is forwarded as an int with no range check here, while id stays a string.
     */
    public void getDataResults(String userId, String token, int type, String id) {
        mView.showProgress();
        mModel.getBannerPageInfo(this, userId, token, type, id);
    }

    /**
     * The view gets the bean before hideProgress runs.
     */
    @Override
    public void onSuccess(FirstPageInfoBean firstPageInfoBean) {
        mView.getBannerPageInfo(firstPageInfoBean);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
