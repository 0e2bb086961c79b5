/*
 * Requests cities for a province id and a city name through CityListModel and passes the
 * CityListBean to a CityListView.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.CityListBean;
import com.tordabex.helper.mvp.model.CityListModel;
import com.tordabex.helper.mvp.view.CityListView;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

public class CityListPresenter implements OnLoadDataListener<CityListBean> {
    private CityListView mView;
    private CityListModel mModel;

    public CityListPresenter(CityListView CityListView) {
        this.mView = CityListView;
        mModel = new CityListModel();
    }

    /**
     * After progress is shown, all four arguments, the token included, go to the model unchanged.
     */
    public void getDataResults(String userId, String token, String provinceId, String cityName) {
        mView.showProgress();
        mModel.getCityList(this, userId, token, provinceId, cityName);
    }


    /**
     * The view receives the list first, then hideProgress closes the indicator that getDataResults
     * opened.
     */
    @Override
    public void onSuccess(CityListBean cityListBean) {
        mView.getCityList(cityListBean);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
