package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.SampledetialBean;

/**
 * Receives one sample's details as a SampledetialBean.
 */
public interface SampledetialView extends BaseView {
    void sampledetial(SampledetialBean sampledetialBean);
}
