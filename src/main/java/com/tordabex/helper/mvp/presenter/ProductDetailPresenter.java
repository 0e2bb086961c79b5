/*
 * Loads one product's detail by id for a ProductDetailtView. Progress is shown before the model is
 * asked for the data, and the model reports back through this presenter. Its onSuccess hands the
 * ProductDetailBean to the view and then hides progress; its onFailure shows the load-fail
 * message.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.ProductDetailBean;
import com.tordabex.helper.mvp.model.ProductDetailModel;
import com.tordabex.helper.mvp.view.OnLoadDataListener;
import com.tordabex.helper.mvp.view.ProductDetailtView;

public class ProductDetailPresenter implements OnLoadDataListener<ProductDetailBean> {

    private ProductDetailtView mView;
    private ProductDetailModel mModel;

    public ProductDetailPresenter(ProductDetailtView view) {
        mView = view;
        mModel = new ProductDetailModel();
    }
    public void getDataResults(String id)
    {
        mView.showProgress();
        mModel.productDetail(this,id);
    }
    @Override
    public void onSuccess(ProductDetailBean productDetailBean) {
        mView.productDetail(productDetailBean);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
