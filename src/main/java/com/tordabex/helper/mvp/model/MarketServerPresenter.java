/*
 * Drives a MarketServerView. getDataResults shows progress and asks MarketServerModel to load the
 * sales data, passing this presenter as the listener. onSuccess then fills the view, and onFailure
 * shows the load failure message.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.mvp.bean.MarketServerBean;
import com.tordabex.helper.mvp.view.MarketServerView;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

public class MarketServerPresenter implements OnLoadDataListener<MarketServerBean> {
    private MarketServerView mView;
    private MarketServerModel mModel;


    public MarketServerPresenter(MarketServerView mView) {
        this.mView = mView;
        mModel = new MarketServerModel();
    }

    public void getDataResults() {
        mView.showProgress();
        mModel.getSales(this);
    }

    @Override
    public void onSuccess(MarketServerBean bean) {
        // The detail is given to the view first, and only after that is the progress indicator
        // hidden.
        mView.getDetail(bean);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
