/*
 * Fetches statistics for a time range and a type through AnalyzeTempModel and shows them on an
 * AnalyzeTempView. Progress is shown before the request and is hidden after onSuccess has passed
 * the bean to the view. onFailure only asks the view for its failure message.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.AnalyzeTempBean;
import com.tordabex.helper.mvp.model.AnalyzeTempModel;
import com.tordabex.helper.mvp.view.AnalyzeTempView;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

public class AnalyzeTempPresenter implements OnLoadDataListener<AnalyzeTempBean> {
    private AnalyzeTempView mView;
    private AnalyzeTempModel mModel;

    public AnalyzeTempPresenter(AnalyzeTempView AnalyzeTempView) {
        this.mView = AnalyzeTempView;
        mModel = new AnalyzeTempModel();
    }

    /**
     * stat_start_time and stat_end_time go to the model in that order, as raw strings.
     */
    public void getDataResults(String userId, String token, String stat_start_time, String stat_end_time, String type) {
        mView.showProgress();
        mModel.analyzeTemp(this, userId, token, stat_start_time, stat_end_time, type);
    }


    @Override
    public void onSuccess(AnalyzeTempBean analyzeTempBean) {
        mView.analyzeTemp(analyzeTempBean);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
