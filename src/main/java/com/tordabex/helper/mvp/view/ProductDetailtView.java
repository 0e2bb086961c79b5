/*
 * Gets a ProductDetailBean through productDetail, plus BaseView's progress and failure hooks.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.ProductDetailBean;

public interface ProductDetailtView extends BaseView {
    void productDetail(ProductDetailBean productDetailBean);
}
