/*
 * Gets the project team labour list as a LabourShowBean, plus BaseView's hooks.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.LabourShowBean;

public interface GetProjectTeamLabourListView extends BaseView {
    void getProjectTeamLabourList(LabourShowBean labourShowBean);
}
