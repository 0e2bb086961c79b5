/*
 * Receives a CategoryBrandProductBean result alongside the progress and failure hooks from
 * BaseView.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.CategoryBrandProductBean;

public interface CategoryBrandProductView extends BaseView {
    void categoryBrandProduct(CategoryBrandProductBean categoryBrandProductBean);
}
