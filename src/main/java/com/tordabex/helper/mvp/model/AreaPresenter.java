/*
 * Loads province, city or area lists through AreaModel and hands each reply to the matching
 * AreaDetalView method. The presenter is itself the model's listener, so the type field, set when
 * a request is made and read when the reply arrives, links the two.
 */
package com.tordabex.helper.mvp.model;

import android.text.TextUtils;

import com.tordabex.helper.mvp.bean.AbsoluteAreaBean;
import com.tordabex.helper.mvp.view.AreaDetalView;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

public class AreaPresenter implements OnLoadDataListener<AbsoluteAreaBean> {
    private AreaModel mModel;
    private AreaDetalView mView;
    // 都为空时获取省份列表0，根据provinceId获取城市列表1，根据cityId获取地区列表2
    private int type = 0;

    public AreaPresenter(AreaDetalView mView) {
        this.mView = mView;
        mModel = new AreaModel();
    }

    /**
     * provinceId takes precedence: ("5","12") gives type 1, ("","12") gives type 2, and two empty
     * ids give 0.
     */
    public void getDataResults(String provinceId, String cityId) {
        mView.showProgress();
        if (TextUtils.isEmpty(provinceId) && TextUtils.isEmpty(cityId)) {
            type = 0;
        } else if (!TextUtils.isEmpty(provinceId)) {
            type = 1;
        } else if (!TextUtils.isEmpty(cityId)) {
            type = 2;
        }
        mModel.getArea(this, provinceId, cityId);
        mView.showProgress();
    }

    @Override
    public void onSuccess(AbsoluteAreaBean bean) {
        if (type == 0) {
            mView.getProvice(bean);
        } else if (type == 1) {
            mView.getCity(bean);
        } else if (type == 2) {
            mView.getArea(bean);
        }
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
