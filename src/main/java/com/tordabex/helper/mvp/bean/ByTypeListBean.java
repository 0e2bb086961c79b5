package com.tordabex.helper.mvp.bean;

import java.util.List;

/**
 * 按类型取基础信息的返回结果 (mapps.baseinfoList.getByType)。
 * The rows come under baseinfos, as in the other replies of this method (DesignListBean).
 */
public class ByTypeListBean extends BaseBean {

    private List<ByTypeBean> baseinfos;

    public List<ByTypeBean> getBaseinfos() {
        return baseinfos;
    }

    public void setBaseinfos(List<ByTypeBean> baseinfos) {
        this.baseinfos = baseinfos;
    }
}
