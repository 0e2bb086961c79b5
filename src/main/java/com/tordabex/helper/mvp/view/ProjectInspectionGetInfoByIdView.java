package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.ProjectInspectionGetInfoByIdBean;

/**
 * Receives one inspection record as a ProjectInspectionGetInfoByIdBean.
 */
public interface ProjectInspectionGetInfoByIdView extends BaseView {
    void projectInspectionGetInfoById(ProjectInspectionGetInfoByIdBean projectInspectionGetInfoByIdBean);
}
