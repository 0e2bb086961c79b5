/*
 * Loads a by-type list for a view. getDataResults shows progress, then passes the object type to a
 * model the presenter creates itself, with this presenter as its listener. A result comes back
 * through onSuccess, which hands the list to the view, or through onFailure, which asks the view
 * for an error message.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.ByTypeListBean;
import com.tordabex.helper.mvp.model.GetByTypeModel;
import com.tordabex.helper.mvp.view.GetByTypeView;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

public class GetByTypePresenter implements OnLoadDataListener<ByTypeListBean>{
    private GetByTypeView mView;
    private GetByTypeModel mModel;

    public GetByTypePresenter(GetByTypeView view) {
        mView = view;
        mModel = new GetByTypeModel();
    }
    public void getDataResults(String objectType)
    {
        mView.showProgress();
        mModel.getByType(this,objectType);
    }
    @Override
    public void onSuccess(ByTypeListBean newsList) {
        mView.getByType(newsList);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
