/*
 * Connects a ColorAndUserView to ColorAndUserLIstModel. getDataResults shows progress and starts
 * the request with this presenter as the listener. The model's callbacks then either push the bean
 * into the view or show the load failure message.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.mvp.bean.ColorAndUserListBean;
import com.tordabex.helper.mvp.view.ColorAndUserView;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

public class ColorAndUserLIstPresenter implements OnLoadDataListener<ColorAndUserListBean> {
    private ColorAndUserView mView;
    private ColorAndUserLIstModel mModel;


    public ColorAndUserLIstPresenter(ColorAndUserView mView) {
        this.mView = mView;
        // Each presenter creates and keeps its own model instance for its whole lifetime.
        mModel = new ColorAndUserLIstModel();
    }

    public void getDataResults() {
        mView.showProgress();
        mModel.getColorAndUser(this);
    }

    @Override
    public void onSuccess(ColorAndUserListBean bean) {
        mView.getColorAndUserList(bean);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
