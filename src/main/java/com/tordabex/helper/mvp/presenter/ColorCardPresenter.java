/*
 * Fetches one color card by id through ColorCardModel and shows the ColorCardBean on a
 * ColorCardView.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.ColorCardBean;
import com.tordabex.helper.mvp.model.ColorCardModel;
import com.tordabex.helper.mvp.view.ColorCardView;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

public class ColorCardPresenter implements OnLoadDataListener<ColorCardBean> {
    private ColorCardView mView;
    private ColorCardModel mModel;

    public ColorCardPresenter(ColorCardView ColorCardView) {
        this.mView = ColorCardView;
        mModel = new ColorCardModel();
    }

    /**
     * Shows progress, then passes the id and this presenter to the model.
     */
    public void getDataResults(String id) {
        mView.showProgress();
        mModel.colorCard(this, id);
    }


    @Override
    public void onSuccess(ColorCardBean colorCardBean) {
        mView.colorCard(colorCardBean);
        mView.hideProgress();
    }

    /**
     * Only the failure message is shown, and the Throwable is not used.
     */
    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
