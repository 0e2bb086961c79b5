/*
 * Receives the case order outcome as a plain BaseBean with BaseView's hooks.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.BaseBean;

public interface CaseOrderView extends BaseView {
    void caseOrder(BaseBean baseBean);
}
