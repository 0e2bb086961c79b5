/*
 * Requests the products for a category brand id plus an int view type through HttpData. It
 * forwards the CategoryBrandProductBean to onSuccess or an error to onFailure; completion is
 * ignored.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.CategoryBrandProductBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class CategoryBrandProductModel {
    public void categoryBrandProduct(final OnLoadDataListener listener, String categoryBrandId,int viewType) {
        HttpData.getInstance().categoryBrandProduct(new Observer<CategoryBrandProductBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }

            @Override
            public void onNext(CategoryBrandProductBean bean) {
                listener.onSuccess(bean);
            }
        }, categoryBrandId, viewType);
    }
}
