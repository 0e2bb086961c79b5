/*
 * Requests one page of a typed list through AllTypeListModel and hands the result, typed as
 * AnalyzeTempBean, to an AllTypeListView. getDataResults shows progress and passes this presenter
 * to the model. onSuccess delivers the bean and then hides progress, and onFailure shows the
 * failure message.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.AnalyzeTempBean;
import com.tordabex.helper.mvp.model.AllTypeListModel;
import com.tordabex.helper.mvp.view.AllTypeListView;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

public class AllTypeListPresenter implements OnLoadDataListener<AnalyzeTempBean> {
    private AllTypeListView mView;
    private AllTypeListModel mModel;

    public AllTypeListPresenter(AllTypeListView AllTypeListView) {
        this.mView = AllTypeListView;
        mModel = new AllTypeListModel();
    }

    /**
     * page and page_size are forwarded as strings without being parsed.
     */
    public void getDataResults(String userId, String token, String page, String page_size, String type) {
        mView.showProgress();
        mModel.AllTypeList(this, userId, token, page, page_size, type);
    }


    @Override
    public void onSuccess(AnalyzeTempBean allTypeListBean) {
        mView.getAllTypeList(allTypeListBean);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
