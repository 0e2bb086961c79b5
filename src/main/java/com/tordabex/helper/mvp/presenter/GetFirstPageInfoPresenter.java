/*
 * Loads first-page data filtered by level, record dates, map status, project name, start date,
 * page size and type, and delivers it to the view through getNewsFirstPage. This load path neither
 * shows nor hides a progress indicator. The view hears from the presenter only when a result or a
 * failure comes back.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.FirstPageInfoBean;
import com.tordabex.helper.mvp.model.GetFirstPageInfoModel;
import com.tordabex.helper.mvp.view.GetFirstPageInfoView;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

public class GetFirstPageInfoPresenter implements OnLoadDataListener<FirstPageInfoBean>{
    private GetFirstPageInfoView mView;
    private GetFirstPageInfoModel mModel;

    public GetFirstPageInfoPresenter(GetFirstPageInfoView view) {
        mView = view;
        mModel = new GetFirstPageInfoModel();
    }
    /**
     * Calls the model directly with this presenter as listener. It passes level, the end and start
     * initial record dates, map status, project name, start date, size and type. Nothing is shown
     * on the view before the result arrives.
     */
    public void getDataResults(int level,
                               int current,
                               String endInitialRecordDate,
                               String startInitialRecordDate,
                               String mapStatus,
                               String projectName,
                               String startDate,
                               int size,
                               String type)
    {
        mModel.getFirstPageInfo(this,
                 level,
                 endInitialRecordDate,
                 startInitialRecordDate,
                 mapStatus,
                 projectName,
                 startDate,
                 size,
                 type);
    }
    @Override
    public void onSuccess(FirstPageInfoBean newsList) {
        mView.getNewsFirstPage(newsList);
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
