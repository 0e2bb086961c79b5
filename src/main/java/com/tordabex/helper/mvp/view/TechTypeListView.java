package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.TechTypeListBean;

/**
 * Receives the construction technique type list.
 */
public interface TechTypeListView extends BaseView {
    void techTypeList(TechTypeListBean techTypeListBean);
}
