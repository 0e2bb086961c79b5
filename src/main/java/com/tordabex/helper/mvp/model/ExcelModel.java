package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.ExcelBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class ExcelModel {
    /**
     * The twenty-nine values keep the presenter's order, which is the order of HttpData.getSheet
     * and of the form keys in DataServices.getSheet (the HttpData parameter names do not match
     * those keys). Prices and rates are sent as given. The ExcelBean reaches onSuccess and errors
     * reach onFailure.
     */
    public void getSheet(final OnLoadDataListener listener, String artificialName,
                         String manageName, String title, String standardTitle, String gradeTitle,
                         String projectNatureName, String houseTypeName, String windowWallName,
                         String lineName, String hangingBasketName, String progressPaymentName,
                         String payTypeName, String spreadNetName, String splitTypeName,
                         String pointName, String basketPrice, String machinePrice,
                         String toolPrice, String managePrice, String manageRate,
                         String profitPrice, String profitRate, String taxesPrice, String taxesRate,
                         String materialPrice, String artificialPrice, String totalPrice,
                         String procedureList, String systemList) {
        HttpData.getInstance().getSheet(new Observer<ExcelBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }

            @Override
            public void onNext(ExcelBean bean) {
                listener.onSuccess(bean);
            }
        }, artificialName, manageName, title, standardTitle, gradeTitle, projectNatureName,
                houseTypeName, windowWallName, lineName, hangingBasketName, progressPaymentName,
                payTypeName, spreadNetName, splitTypeName, pointName, basketPrice, machinePrice,
                toolPrice, managePrice, manageRate, profitPrice, profitRate, taxesPrice, taxesRate,
                materialPrice, artificialPrice, totalPrice, procedureList, systemList);
    }
}
