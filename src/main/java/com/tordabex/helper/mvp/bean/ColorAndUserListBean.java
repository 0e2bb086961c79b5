/*
 * Carries one reply with two lists side by side. It reuses ColorCardItemBean for the colour cards
 * and the craftsman row type nested in ConditionBean for the users, so a change to either of those
 * types changes how this reply is read.
 */
package com.tordabex.helper.mvp.bean;

import java.util.List;

/**
 * 色彩和用户列表的返回结果 (mapps.colorAndUserList.get)：色卡在 colorList 下，
 * 工匠按获赞数从多到少在 userList 下。
 */
public class ColorAndUserListBean extends BaseBean {

    private List<ColorCardItemBean> colorList;
    private List<ConditionBean.ConditionMapDTO.CraftsmanListDTO> userList;

    public List<ColorCardItemBean> getColorList() {
        return colorList;
    }

    public void setColorList(List<ColorCardItemBean> colorList) {
        this.colorList = colorList;
    }

    public List<ConditionBean.ConditionMapDTO.CraftsmanListDTO> getUserList() {
        return userList;
    }

    public void setUserList(List<ConditionBean.ConditionMapDTO.CraftsmanListDTO> userList) {
        this.userList = userList;
    }
}
