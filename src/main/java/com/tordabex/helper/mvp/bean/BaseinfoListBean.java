package com.tordabex.helper.mvp.bean;

import java.util.List;

/**
 * 基础信息列表的返回结果 (mapps.baseinfoList.getByType)。
 * The rows come under baseinfos, as in the other replies of this method (DesignListBean).
 */
public class BaseinfoListBean extends BaseBean {

    private List<BaseinfosBean> baseinfos;

    public List<BaseinfosBean> getBaseinfos() {
        return baseinfos;
    }

    public void setBaseinfos(List<BaseinfosBean> baseinfos) {
        this.baseinfos = baseinfos;
    }
}
