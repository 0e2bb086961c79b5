package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.RecommendBean;

/**
 * Receives one page of villas as a RecommendBean; RecommondFragment appends it to its list.
 */
public interface RecommendInfoView extends BaseView {
    void getRecommendInfoView(RecommendBean recommendBean);
}
