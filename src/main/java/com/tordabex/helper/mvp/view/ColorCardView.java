/*
 * Gets a ColorCardBean result, plus BaseView's progress and failure hooks.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.ColorCardBean;

public interface ColorCardView extends BaseView {
    void colorCard(ColorCardBean colorCardBean);
}
