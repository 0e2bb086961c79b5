/*
 * Loads the baseinfo video list through BaseinfoVideoListModel, a request that takes no
 * parameters, and passes the BaseinfoVideoListBean to a BaseinfoVideoListView.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.BaseinfoVideoListBean;
import com.tordabex.helper.mvp.model.BaseinfoVideoListModel;
import com.tordabex.helper.mvp.view.BaseinfoVideoListView;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

public class BaseinfoVideoListPresenter implements OnLoadDataListener<BaseinfoVideoListBean> {
    private BaseinfoVideoListView mView;
    private BaseinfoVideoListModel mModel;

    public BaseinfoVideoListPresenter(BaseinfoVideoListView BaseinfoVideoListView) {
        this.mView = BaseinfoVideoListView;
        mModel = new BaseinfoVideoListModel();
    }

    /**
     * Progress is shown before the model call, and onSuccess hides it once the view has the list.
     */
    public void getDataResults() {
        mView.showProgress();
        mModel.baseinfoVideoList(this);
    }


    @Override
    public void onSuccess(BaseinfoVideoListBean baseinfoVideoListBean) {
        mView.baseinfoVideoList(baseinfoVideoListBean);
        mView.hideProgress();
    }

    /**
     * Every kind of error ends here and reduces to showLoadFailMsg.
     */
    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
