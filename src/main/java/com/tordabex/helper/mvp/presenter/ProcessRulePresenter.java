/*
 * Fetches process rules, which take no parameters, and passes them to the view. getDataResults
 * shows progress and calls the model with this presenter as listener. onSuccess delivers the
 * ProcessRuleBean before hiding progress, and onFailure shows the load-fail message.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.ProcessRuleBean;
import com.tordabex.helper.mvp.model.ProcessRuleModel;
import com.tordabex.helper.mvp.view.OnLoadDataListener;
import com.tordabex.helper.mvp.view.ProcessRuleView;

public class ProcessRulePresenter implements OnLoadDataListener<ProcessRuleBean> {

    private ProcessRuleView mView;
    private ProcessRuleModel mModel;

    public ProcessRulePresenter(ProcessRuleView view) {
        mView = view;
        mModel = new ProcessRuleModel();
    }
    public void getDataResults()
    {
        mView.showProgress();
        mModel.processRule(this);
    }
    @Override
    public void onSuccess(ProcessRuleBean processRuleBean) {
        mView.getProcessRule(processRuleBean);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
