package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.HomePostResult;
import com.tordabex.helper.mvp.model.PostHomeModel;
import com.tordabex.helper.mvp.view.OnLoadDataListener;
import com.tordabex.helper.mvp.view.PostHomeView;

/**
 * Publishes or updates one villa entry. The twenty-one strings are forwarded by position only and
 * are named after the form keys that DataServices.postHome sends them under. The HomePostResult
 * reaches the view through getResult before progress is hidden.
 */
public class PostHomePresenter implements OnLoadDataListener<HomePostResult> {
    private PostHomeView mView;
    private PostHomeModel mModel;

    public PostHomePresenter(PostHomeView view) {
        mView = view;
        mModel = new PostHomeModel();
    }

    public void getDataResults(String carouselFileIds, String cityId, String completeFileIds,
                               String countyId, String delFileIds, String endDate, String latitude,
                               String longitude, String point, String position, String price,
                               String processFileIds, String projectStatus, String provinceId,
                               String sessionId, String startDate, String system, String userId,
                               String videoFileIds, String villaId, String villaName) {
        mView.showProgress();
        mModel.postHome(this, carouselFileIds, cityId, completeFileIds, countyId, delFileIds,
                        endDate, latitude, longitude, point, position, price, processFileIds,
                        projectStatus, provinceId, sessionId, startDate, system, userId,
                        videoFileIds, villaId, villaName);
    }

    @Override
    public void onSuccess(HomePostResult bean) {
        mView.getResult(bean);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
