/*
 * Runs a filtered first-page search through the same model and view types as the first-page
 * presenter, delivering FirstPageInfoBean results to getNewsFirstPage. The request starts without
 * calling showProgress. On success the view gets the page and then hideProgress is called; on
 * failure the view shows its load-fail message.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.FirstPageInfoBean;
import com.tordabex.helper.mvp.model.GetFirstPageInfoModel;
import com.tordabex.helper.mvp.view.GetFirstPageInfoView;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

public class SearchWithTextPageInfoPresenter implements OnLoadDataListener<FirstPageInfoBean>{
    private GetFirstPageInfoView mView;
    private GetFirstPageInfoModel mModel;

    public SearchWithTextPageInfoPresenter(GetFirstPageInfoView view) {
        mView = view;
        mModel = new GetFirstPageInfoModel();
    }

    /**
     * Calls the model with this presenter as listener. It passes level, the end and start initial
     * record dates, map status, project name, start date, size and type. The view is not told
     * anything until a result comes back.
     */
    public void getDataResults(int level,
                               int current,
                               String endInitialRecordDate,
                               String startInitialRecordDate,
                               String mapStatus,
                               String projectName,
                               String startDate,
                               int size,
                               String type
                               )
    {
        mModel.getFirstPageInfo(this,level,endInitialRecordDate,startInitialRecordDate,mapStatus,
                projectName,
                startDate,
                size,
                type);
    }
    @Override
    public void onSuccess(FirstPageInfoBean newsList) {
        mView.getNewsFirstPage(newsList);
        mView.hideProgress();

    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
