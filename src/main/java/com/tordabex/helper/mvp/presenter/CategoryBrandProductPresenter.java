/*
 * Pages through the products of one brand via CategoryBrandProductModel and hands each page's
 * CategoryBrandProductBean to a CategoryBrandProductView.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.CategoryBrandProductBean;
import com.tordabex.helper.mvp.model.CategoryBrandProductModel;
import com.tordabex.helper.mvp.view.CategoryBrandProductView;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

public class CategoryBrandProductPresenter implements OnLoadDataListener<CategoryBrandProductBean> {
    private CategoryBrandProductView mView;
    private CategoryBrandProductModel mModel;

    public CategoryBrandProductPresenter(CategoryBrandProductView CategoryBrandProductView) {
        this.mView = CategoryBrandProductView;
        mModel = new CategoryBrandProductModel();
    }

    /**
     * page is an int here, unlike the string paging in AllTypeListPresenter, and is forwarded as
     * is. Each call shows progress and issues one request for that page.
     */
    public void getDataResults(String brandId, int page) {
        mView.showProgress();
        mModel.categoryBrandProduct(this, brandId, page);
    }


    @Override
    public void onSuccess(CategoryBrandProductBean categoryBrandProductBean) {
        mView.categoryBrandProduct(categoryBrandProductBean);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
