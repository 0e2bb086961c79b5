/*
 * Fetches the detail for one id, together with user id and token, through CommitModel and hands
 * the CommitBean to a CommitDetailView.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.CommitBean;
import com.tordabex.helper.mvp.model.CommitModel;
import com.tordabex.helper.mvp.view.CommitDetailView;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

public class CommitPresenter implements OnLoadDataListener<CommitBean> {
    private CommitDetailView mView;
    private CommitModel mModel;

    public CommitPresenter(CommitDetailView CommitView) {
        this.mView = CommitView;
        mModel = new CommitModel();
    }

    /**
     * Unlike most presenters here, neither this method nor the callbacks call showProgress or
     * hideProgress, so the view gets only data or a failure message.
     */
    public void getDataResults(String userId, String token, String id) {
        mModel.getCommitDetail(this, userId, token, id);
    }

    @Override
    public void onSuccess(CommitBean commitBean) {
        mView.getCommitDetail(commitBean);
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
