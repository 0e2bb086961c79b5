package com.tordabex.helper.mvp.bean;

import java.util.List;

/**
 * 色卡列表的返回结果 (mapps.baseinfoList.getByType)。
 * The cards come under baseinfos, as in the other replies of this method (DesignListBean).
 */
public class ColorCardBean extends BaseBean {

    private List<ColorCardItemBean> baseinfos;

    public List<ColorCardItemBean> getBaseinfos() {
        return baseinfos;
    }

    public void setBaseinfos(List<ColorCardItemBean> baseinfos) {
        this.baseinfos = baseinfos;
    }
}
