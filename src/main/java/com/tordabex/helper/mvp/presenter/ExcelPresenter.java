/*
 * Links ExcelView to ExcelModel: getDataResults shows progress and starts the request with this
 * presenter as the listener, and the model later calls onSuccess or onFailure, which push the
 * result or an error message back to the view.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.ExcelBean;
import com.tordabex.helper.mvp.model.ExcelModel;
import com.tordabex.helper.mvp.view.ExcelView;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

/**
 * Asks the server to build a price list from the twenty-nine values of ProcessAnalyzeAcitivity.
 * They are forwarded by position only and are named after the form keys that DataServices.getSheet
 * sends them under. The ExcelBean reaches the view through getSheet before progress is hidden.
 */
public class ExcelPresenter implements OnLoadDataListener<ExcelBean> {
    private ExcelView mView;
    private ExcelModel mModel;

    /**
     * Each presenter creates and owns its own model; the view must be non-null because every
     * callback uses it without a check.
     */
    public ExcelPresenter(ExcelView view) {
        mView = view;
        mModel = new ExcelModel();
    }

    public void getDataResults(String artificialName, String manageName, String title,
                               String standardTitle, String gradeTitle, String projectNatureName,
                               String houseTypeName, String windowWallName, String lineName,
                               String hangingBasketName, String progressPaymentName,
                               String payTypeName, String spreadNetName, String splitTypeName,
                               String pointName, String basketPrice, String machinePrice,
                               String toolPrice, String managePrice, String manageRate,
                               String profitPrice, String profitRate, String taxesPrice,
                               String taxesRate, String materialPrice, String artificialPrice,
                               String totalPrice, String procedureList, String systemList) {
        // Shown before the model call so it is already up if the callback arrives quickly.
        mView.showProgress();
        // All twenty-nine arguments are Strings passed in the order received, so swapping two of
        // them still compiles but sends each value under the other's key.
        mModel.getSheet(this, artificialName, manageName, title, standardTitle, gradeTitle,
                        projectNatureName, houseTypeName, windowWallName, lineName,
                        hangingBasketName, progressPaymentName, payTypeName, spreadNetName,
                        splitTypeName, pointName, basketPrice, machinePrice, toolPrice, managePrice,
                        manageRate, profitPrice, profitRate, taxesPrice, taxesRate, materialPrice,
                        artificialPrice, totalPrice, procedureList, systemList);
    }

    @Override
    public void onSuccess(ExcelBean bean) {
        mView.getSheet(bean);
        // Progress is hidden after getSheet has the bean; onFailure leaves hiding progress to the
        // view's showLoadFailMsg.
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
